/*
 * Renders the add-or-edit certificate screen as stateless Compose UI. Every value comes from the
 * view model's State, and every user action goes out through a callback, so the view model owns
 * all state and decides what changes. The screen shows the form for a Loaded state and a retry
 * button for any other state. Inside the form, visibility flags in Loaded open the type menu, the
 * date picker and the file-source sheet, and the show and dismiss callbacks are expected to flip
 * those flags. Mode decides where saving happens: a bottom bar with a consent checkbox in ADD, or
 * a top-bar action plus a delete button in EDIT.
 */
package works.temper.profile.ui.certificates.addOrEditCertificate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import components.LabeledCheckbox
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.buttons.SecondaryButton
import textfield.AppTextField
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.theme.LocalAppThemeColors as LocalAppColors
import works.temper.designsystem.compose.theme.LocalAppThemeSpacing as LocalAppSpacing
import works.temper.designsystem.compose.theme.LocalAppThemeTypography as LocalAppTypography
import works.temper.freeflex.core.domain.certificates.CertificateType
import works.temper.profile.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Wires the state and callbacks into a Scaffold. The top bar appears for every state. The bottom
 * actions and the snackbar host are added only when the state is Loaded, because they read fields
 * that only Loaded has.
 */
@Composable
fun AddOrEditCertificateScreen(
    state: AddOrEditCertificateViewModel.State,
    changeTitle: (String) -> Unit,
    changeTypeOfCertificate: (Pair<CertificateType, String>) -> Unit,
    changeInstitution: (String) -> Unit,
    changeWebSite: (String) -> Unit,
    changeDateOfIssue: (LocalDate?) -> Unit,
    changeDescription: (String) -> Unit,
    showFilesSelection: () -> Unit,
    dismissFileSelection: () -> Unit,
    togglePrivacyPolicy: () -> Unit,
    saveCertificate: () -> Unit,
    goBack: () -> Unit,
    onErrorShown: () -> Unit,
    showDatePicker: () -> Unit,
    dismissDatePicker: () -> Unit,
    showCertificateTypes: () -> Unit,
    dismissCertificateTypes: () -> Unit,
    openCamera: () -> Unit,
    openFilesPicker: () -> Unit,
    openDocumentPreview: () -> Unit,
    onRetry: () -> Unit,
    deleteCertificate: () -> Unit,
) {
    // Remembered at screen level, so the form keeps its scroll offset across the recompositions
    // that each field change causes.
    val scrollState = rememberScrollState()
    AppTheme(null) {
        Scaffold(
            topBar = { TopBar(state, goBack, saveCertificate) },
            bottomBar = {
                if (state is AddOrEditCertificateViewModel.State.Loaded) {
                    BottomActions(state, togglePrivacyPolicy, saveCertificate, deleteCertificate)
                }
            },
            snackbarHost = {
                if (state is AddOrEditCertificateViewModel.State.Loaded) {
                    LocalSnackbarHost(state, onErrorShown)
                }
            },
        ) { padding ->
            when (state) {
                is AddOrEditCertificateViewModel.State.Loaded -> Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(scrollState)
                        .padding(LocalAppSpacing.current.medium),
                    verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.medium),
                ) {
                    // Scaffold insets are applied before scrolling so the bars never cover the
                    // fields, while the inner spacing padding scrolls with them. Fields get the
                    // same callbacks the screen received; only the visibility flags in state
                    // decide whether their menus and dialogs show.
                    CertificateFormFields(
                        state,
                        showCertificateTypes,
                        changeTitle,
                        dismissCertificateTypes,
                        changeInstitution,
                        changeWebSite,
                        changeDescription,
                        changeTypeOfCertificate,
                        showDatePicker,
                        dismissDatePicker,
                        changeDateOfIssue,
                    )
                    // A chosen file replaces the upload controls with a tappable preview row. With
                    // no file name, the upload button and its source sheet are shown instead.
                    if (state.fileName != null) {
                        DocumentPreviewSection(state, openDocumentPreview)
                    } else {
                        FileSelectionSection(state, showFilesSelection, dismissFileSelection, openCamera, openFilesPicker)
                    }
                }

                else -> Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center,
                ) {
                    // Any non-Loaded state shows only this centred button, so onRetry and the top
                    // bar's back icon are the only actions available.
                    SecondaryButton(onClick = onRetry) {
                        Text(text = stringResource(R.string.retry))
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
  state: AddOrEditCertificateViewModel.State,
  goBack: () -> Unit,
  saveCertificate: () -> Unit
) {
    // The title uses the edit text only for a Loaded state in EDIT mode, so every non-Loaded state
    // shows the add title.
    TopAppBar(
        title = {
            val isEdit = state is AddOrEditCertificateViewModel.State.Loaded &&
                state.mode == AddOrEditCertificateViewModel.Mode.EDIT
            Text(text = stringResource(if (isEdit) R.string.edit_certificate else R.string.add_certificate))
        },
        modifier = Modifier.clip(RoundedCornerShape(28)),
        navigationIcon = {
            IconButton(onClick = goBack) {
                Icon(painter = painterResource(R.drawable.ic_back), contentDescription = "back")
            }
        },
        actions = {
            if (state is AddOrEditCertificateViewModel.State.Loaded &&
                state.mode == AddOrEditCertificateViewModel.Mode.EDIT
            ) {
                // In EDIT mode the save action lives here; in ADD mode it is in the bottom bar.
                // Both read the same isSaveEnabled flag.
                TextButton(onClick = saveCertificate, enabled = state.isSaveEnabled) {
                    Text(text = stringResource(R.string.save))
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background),
    )
}

/**
 * Shows the selected file as a row with a file icon, its name and a chevron. The clickable comes
 * before the padding, so the whole padded row, at least 56dp high, is the tap target for
 * openDocumentPreview. The empty-string fallback matters only if this is called without a file
 * name, which the screen avoids by checking fileName first.
 */
@Composable
fun DocumentPreviewSection(
    viewState: AddOrEditCertificateViewModel.State.Loaded,
    openDocumentPreview: () -> Unit,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 56.dp)
            .fillMaxWidth()
            .background(colors.contentBackground, RoundedCornerShape(4))
            .clickable(onClick = openDocumentPreview)
            .padding(LocalAppSpacing.current.medium),
        horizontalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.ic_file), contentDescription = "open document")
        // weight(1f) gives the name the space left between the two icons, so a long name wraps
        // there instead of pushing the chevron out of the row.
        Text(
            text = viewState.fileName ?: "",
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            style = LocalAppTypography.current.body.copy(color = colors.textSecondary),
        )
        Image(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = "open document")
    }
}

/**
 * Shows the chosen type in a read-only text field, with a dropdown of viewState.certificateTypes
 * anchored under it. The read-only field cannot open anything by itself, so a press release on its
 * interaction source calls showCertificateTypes. The menu then opens only once state sets
 * isCertificateTypesVisible.
 */
@Composable
fun CertificateTypeField(
    viewState: AddOrEditCertificateViewModel.State.Loaded,
    showCertificateTypes: () -> Unit,
    dismissCertificateTypes: () -> Unit,
    changeTypeOfCertificate: (Pair<CertificateType, String>) -> Unit
) {
    // Opens the type list when the read-only field is tapped
    val interactionSource = remember { MutableInteractionSource() }.also { source ->
        LaunchedEffect(source) {
            // Only Release reacts, so a press that is cancelled, for example by scrolling the
            // form, does not open the menu. The collector runs for as long as this field stays
            // composed.
            source.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) {
                    showCertificateTypes()
                }
            }
        }
    }
    // A null type shows an empty field, leaving only the label visible.
    val certificateTypeName = viewState.type?.displayName ?: ""
    ConstraintLayout {
        val field = createRef()
        AppTextField(
            value = certificateTypeName,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(field) { top.linkTo(parent.top) },
            readOnly = true,
            label = { Text(text = stringResource(R.string.certificate_type)) },
            interactionSource = interactionSource,
        )
        // Expansion follows state only. Picking an item does not call dismissCertificateTypes
        // here, so whether the menu closes after a pick depends on how changeTypeOfCertificate
        // updates the state.
        DropdownMenu(
            expanded = viewState.isCertificateTypesVisible,
            onDismissRequest = dismissCertificateTypes,
        ) {
            viewState.certificateTypes.forEach { type ->
                val name = type.displayName
                // Each item sends the type together with the same displayName it shows, so the
                // receiver gets the text exactly as listed.
                DropdownMenuItem(
                    text = { Text(text = name) },
                    onClick = { changeTypeOfCertificate(type to name) },
                )
            }
        }
    }
}

/**
 * Shows the issue date as read-only text and, while isDatePickerVisible is set, a date picker
 * dialog. Dates move between LocalDate and the picker's epoch milliseconds through UTC in both
 * directions, so the calendar day survives the round trip in any device time zone. On the way in,
 * a LocalDate becomes its midnight-UTC millis. On the way out, the picked millis are read back in
 * UTC to get the same day.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateOfIssueField(
    viewState: AddOrEditCertificateViewModel.State.Loaded,
    showDatePicker: () -> Unit,
    dismissDatePicker: () -> Unit,
    changeDateOfIssue: (LocalDate?) -> Unit,
) {
    // Opens the date picker when the read-only field is tapped
    val interactionSource = remember { MutableInteractionSource() }.also { source ->
        LaunchedEffect(source) {
            // As with the type field, only a completed press opens the picker.
            source.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) {
                    showDatePicker()
                }
            }
        }
    }
    // The picker state is remembered, so initialSelectedDateMillis is read only when the state is
    // created. A null dateOfIssue starts with no day selected.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = viewState.dateOfIssue
            ?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli(),
        selectableDates = object : SelectableDates {
            // The picker passes midnight UTC of each day, so comparing with midnight UTC of the
            // local today keeps today selectable, while every later day is rejected.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                utcTimeMillis <= LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        }
    )
    // The pattern writes the full month name, a two-digit day and the year, using the formatter's
    // default locale. For example, day 5 appears as 05, and no date gives an empty field.
    val formattedDateOfIssue = viewState.dateOfIssue?.format(
        DateTimeFormatter.ofPattern("MMMM dd, y")
    ) ?: ""
    AppTextField(
        value = formattedDateOfIssue,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(text = stringResource(R.string.date_of_issue)) },
        interactionSource = interactionSource,
    )
    if (viewState.isDatePickerVisible) {
        // Only a confirm button is given. Tapping outside or pressing back calls dismissDatePicker
        // and leaves dateOfIssue unchanged.
        DatePickerDialog(
            onDismissRequest = dismissDatePicker,
            confirmButton = {
                TextButton(
                    onClick = {
                        changeDateOfIssue(
                            datePickerState.selectedDateMillis?.let {
                                // Reading the millis in UTC matches how the picker encodes a day,
                                // so the picked day is passed on unchanged. With no selection,
                                // null is passed on. The change is sent first, and the dialog is
                                // dismissed after it.
                                Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                            }
                        )
                        dismissDatePicker()
                    }
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * Lays out the form fields in this order: title, type, institution, website, issue date and
 * description. Each text field shows an empty string for a null value and sends every edit
 * straight to its callback. Only the website field shows an error, driven by isWebSiteValid from
 * state.
 */
@Composable
fun CertificateFormFields(
    viewState: AddOrEditCertificateViewModel.State.Loaded,
    showCertificateTypes: () -> Unit,
    changeTitle: (String) -> Unit,
    dismissCertificateTypes: () -> Unit,
    changeInstitution: (String) -> Unit,
    changeWebSite: (String) -> Unit,
    changeDescription: (String) -> Unit,
    changeTypeOfCertificate: (Pair<CertificateType, String>) -> Unit,
    showDatePicker: () -> Unit,
    dismissDatePicker: () -> Unit,
    changeDateOfIssue: (LocalDate?) -> Unit,
) {
    // A null supporting text leaves the website field without a helper line, so the error message
    // appears only while the site is invalid.
    val webSiteError: (@Composable () -> Unit)? = if (viewState.isWebSiteValid) {
        null
    } else {
        { Text(text = stringResource(R.string.invalid_website)) }
    }
    AppTextField(
        value = viewState.title ?: "",
        onValueChange = changeTitle,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = stringResource(R.string.certificate_title)) },
        singleLine = true,
    )
    CertificateTypeField(viewState, showCertificateTypes, dismissCertificateTypes, changeTypeOfCertificate)
    AppTextField(
        value = viewState.institution ?: "",
        onValueChange = changeInstitution,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = stringResource(R.string.institution)) },
        singleLine = true,
    )
    AppTextField(
        value = viewState.webSite ?: "",
        onValueChange = changeWebSite,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = stringResource(R.string.website)) },
        supportingText = webSiteError,
        isError = !viewState.isWebSiteValid,
        singleLine = true,
    )
    DateOfIssueField(viewState, showDatePicker, dismissDatePicker, changeDateOfIssue)
    // Fixed at 122dp and not single-line, so the description can wrap onto several lines within
    // that height.
    AppTextField(
        value = viewState.description ?: "",
        onValueChange = changeDescription,
        modifier = Modifier
            .fillMaxWidth()
            .height(122.dp),
        label = { Text(text = stringResource(R.string.description)) },
    )
}

/**
 * Shows the current notification as a snackbar and reports back once it is gone. The message is
 * resolved during composition because stringResource cannot be called inside the effect's
 * coroutine.
 */
@Composable
fun LocalSnackbarHost(
    state: AddOrEditCertificateViewModel.State.Loaded,
    onErrorShown: () -> Unit
) {
    // Remembered so that a visible or queued snackbar survives recompositions of the host.
    val snackbarHostState = remember { SnackbarHostState() }
    state.notification?.let { notification ->
        val message = stringResource(
            when (notification) {
                AddOrEditCertificateViewModel.NotificationType.FILE_EXCEEDS_MAX_SIZE -> R.string.certificate_file_too_large
                AddOrEditCertificateViewModel.NotificationType.GENERIC_ERROR -> R.string.generic_error_try_again
            }
        )
        // Keyed on the notification's name, so recompositions with the same notification do not
        // show it again. If the notification becomes null, the effect leaves composition and is
        // cancelled; a later notification starts a new effect.
        LaunchedEffect(notification.name) {
            snackbarHostState.showSnackbar(message)
            // showSnackbar suspends until the snackbar is dismissed or times out, so onErrorShown
            // runs only after the message has been shown. If the effect is cancelled first, it is
            // not called.
            onErrorShown()
        }
    }
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { data -> Snackbar(snackbarData = data) },
    )
}

/**
 * Draws one file-source option as a secondary button with an icon and a label, both taken from
 * resource ids. The given description is set on the icon for accessibility.
 */
@Composable
fun ActionItem(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    contentDescription: String,
    onClick: () -> Unit,
) {
    SecondaryButton(onClick = onClick) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painter = painterResource(iconRes), contentDescription = contentDescription)
            Text(text = stringResource(labelRes))
        }
    }
}

/**
 * Chooses the bottom bar by mode. ADD shows the consent checkbox and the main save button. EDIT
 * shows only a delete button, because saving in EDIT goes through the top bar.
 */
@Composable
fun BottomActions(
    viewState: AddOrEditCertificateViewModel.State.Loaded,
    togglePrivacyPolicy: () -> Unit,
    saveCertificate: () -> Unit,
    deleteCertificate: () -> Unit,
) {
    when (viewState.mode) {
        AddOrEditCertificateViewModel.Mode.ADD -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalAppColors.current.background)
            ) {
                // Box stacks its children, so the divider is drawn along the top edge and the
                // padded column sits below it, separating the bar from the scrolled content.
                HorizontalDivider(thickness = 1.dp, color = LocalAppColors.current.divider)
                Column(
                    modifier = Modifier.padding(LocalAppSpacing.current.medium),
                    verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.medium),
                ) {
                    // The checkbox's new value is ignored: togglePrivacyPolicy flips the flag in
                    // state, and checked is always read back from state.
                    LabeledCheckbox(
                        text = stringResource(R.string.certificate_consent),
                        checked = viewState.isPrivacyPolicyAccepted,
                        onCheckedChange = { togglePrivacyPolicy() },
                    )
                    // enabled follows isSaveEnabled and the loading look follows isSaving. Whether
                    // the button is disabled during a save depends on how the view model sets
                    // those two flags.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.certificate_save),
                        onClick = saveCertificate,
                        enabled = viewState.isSaveEnabled,
                        isLoading = viewState.isSaving,
                    )
                }
            }
        }

        AddOrEditCertificateViewModel.Mode.EDIT -> {
            // Padding is applied in two calls, bottom then horizontal, giving medium spacing on
            // the sides and bottom but none on top. The loading look follows isDeleting.
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = LocalAppSpacing.current.medium)
                    .padding(horizontal = LocalAppSpacing.current.medium),
                onClick = deleteCertificate,
                isLoading = viewState.isDeleting,
            ) {
                Text(text = stringResource(R.string.delete_certificate))
            }
        }
    }
}

/**
 * Offers document upload through a button that asks for the source sheet, with a hint below it.
 * The sheet appears only while isFileSelectionVisible is set, and its dismiss request goes to
 * dismissFileSelection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FileSelectionSection(
    viewState: AddOrEditCertificateViewModel.State.Loaded,
    showFilesSelection: () -> Unit,
    dismissFileSelection: () -> Unit,
    openCamera: () -> Unit,
    openFilesPicker: () -> Unit,
) {
    Box {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = showFilesSelection,
            ) {
                Text(text = stringResource(R.string.upload_document))
            }
            Text(
                text = stringResource(R.string.certificate_upload_hint),
                style = LocalAppTypography.current.title.copy(color = LocalAppColors.current.textPrimary),
            )
        }
        if (viewState.isFileSelectionVisible) {
            ModalBottomSheet(
                onDismissRequest = dismissFileSelection,
                containerColor = LocalAppColors.current.background,
            ) {
                Column(
                    modifier = Modifier.padding(LocalAppSpacing.current.medium),
                    verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.small),
                ) {
                    // Each option only calls its own callback; the sheet does not close itself.
                    // Hiding it after choosing the camera or a file depends on the state update
                    // that follows.
                    ActionItem(R.drawable.ic_camera, R.string.take_photo, "camera", openCamera)
                    ActionItem(R.drawable.ic_file, R.string.choose_file, "file", openFilesPicker)
                }
            }
        }
    }
}
