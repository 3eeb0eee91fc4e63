/*
 * Renders the certificates overview screen in Compose from a CertificatesOverviewState and hands
 * every user action to callbacks from the caller. CertificatesOverViewContent builds a Scaffold
 * with a collapsing large top bar, a snackbar host, a bottom bar of add and skip buttons, and a
 * lazy list. Once the state is Loaded, the list shows one clickable card per certificate; in any
 * other state it shows a single shimmer placeholder with scrolling turned off. A pending
 * notification in Loaded state is shown as a snackbar, and onNotificationShown is then called so
 * the caller can clear it. The top bar's scroll behavior is connected to the list through nested
 * scrolling, so scrolling the list collapses the bar.
 */
package works.temper.profile.ui.certificates.certificatesOverview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.certificates.ui.CertificatesOverviewState
import app.http.DrawableResources
import works.temper.designsystem.compose.buttons.SecondaryButton
import app.http.StringResources
import app.http.shimmer
import works.temper.designsystem.compose.theme.AppTheme
import app.ui.compose.ComposeUtils
import app.theme.LocalAppTypography
import works.temper.freeflex.core.data.certificates.CertificatesOverviewType
import works.temper.freeflex.core.domain.certificates.Certificate
import works.temper.profile.R
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewViewModel.NotificationType
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CertificatesOverViewContent(
            state: CertificatesOverviewState,
            overviewType: CertificatesOverviewType,
            goBack: () -> Unit,
            skipCertificatesStep: () -> Unit,
            addCertificate: () -> Unit,
            editCertificate: (Certificate) -> Unit,
            onRetry: () -> Unit,
            onNotificationShown: () -> Unit,
        ) {
    // Remembered across recompositions, so the same host queues the snackbars started by the
    // effect below; it is also passed to the bottom bar.
    val snackbarHostState = remember { SnackbarHostState() }

    // Only a Loaded state carries a notification. When the notification becomes null, this block
    // leaves composition and the LaunchedEffect inside it is cancelled.
    if (state is Loaded && state.notificationType != null) {
        // Title and message are chosen per type by exhaustive when expressions over the enum, so a
        // new NotificationType will not compile until it has both strings here.
        val snackTitle = when (state.notificationType) {
            NotificationType.CERTIFICATE_ADDED -> StringResources.get(R.string.VEGAPROFILE_SUMMARY_SHARED_UPDATED)
            NotificationType.CERTIFICATE_DELETED -> StringResources.get(R.string.CERTIFICATES_OVERVIEW_DELETED)
            NotificationType.GENERIC_ERROR -> StringResources.get(R.string.VEGAPROFILE_SUMMARY_SHARED)
        }
        val snackMessage = when (state.notificationType) {
            NotificationType.CERTIFICATE_ADDED -> StringResources.get(R.string.VEGAPROFILE_SUMMARY_SHARED_UPDATED_SUBTITLE)
            NotificationType.CERTIFICATE_DELETED -> StringResources.get(R.string.CERTIFICATES_OVERVIEW_DELETED_INFO)
            NotificationType.GENERIC_ERROR -> StringResources.get(R.string.VEGAPROFILE_SUMMARY_SHARED_SUBTITLE)
        }
        // Keyed on the enum name, so the effect starts once per notification and restarts only
        // when the type changes; recomposing with the same type does not show the snackbar again.
        LaunchedEffect(state.notificationType.name) {
            // showSnackbar suspends until the snackbar is dismissed or its short duration runs
            // out. The title string is passed as the action label.
            snackbarHostState.showSnackbar(
                message = snackMessage,
                actionLabel = snackTitle,
                duration = SnackbarDuration.Short,
            )

            // Runs only after the snackbar has finished; if the effect is cancelled first, this
            // call is skipped.
            onNotificationShown()
        }
    }

    // Created here and shared by the list and the bottom bar, so both see the same scroll
    // position.
    val lazyState = rememberLazyListState()

    // With exitUntilCollapsed, the large bar shrinks as the list scrolls up and expands again only
    // when the list is back at the top; its state drives the styling below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // The top bar counts as collapsed once it is more than halfway scrolled away
    val isCollapsed = scrollBehavior.state.collapsedFraction > 0.5
    // Example: a collapsedFraction of 0.6 gives a 2dp shadow and the smaller bold title style,
    // while 0.4 keeps 0dp and title1.
    val topBarElevation = if (isCollapsed) 2.dp else 0.dp
    val titleStyle = if (isCollapsed) {
        LocalAppTypography.current.title3Bold
    } else {
        LocalAppTypography.current.title1
    }

    // Used only to gate list scrolling: true when the loaded list has at least one certificate, so
    // an empty list or the placeholder cannot be scrolled.
    val canAddCertificate = state is Loaded && state.certificates.isNotEmpty()

    AppTheme(null) {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            topBar = {
                LargeTopAppBar(
                    title = { Text(text = StringResources.get(R.string.CERTIFICATES_OVERVIEW_TITLE), style = titleStyle) },
                    modifier = Modifier.shadow(topBarElevation),
                    navigationIcon = {
                        IconButton(onClick = goBack) { Icon(painterResource(R.drawable.ic_back), contentDescription = "back") }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
            bottomBar = {
                if (state is Loaded) {
                    // The bottom bar appears only in Loaded state. Its add button is enabled by
                    // Loaded.canAddCertificate, not by the local value of the same name above.
                    OnboardingBottomBar(
                        state = state,
                        lazyState = lazyState,
                        snackbarHostState = snackbarHostState,
                        goBack = goBack,
                        skipCertificatesStep = skipCertificatesStep,
                        addCertificate = addCertificate,
                    )
                }
            },
        ) { paddingValues ->
            CertificatesList(
                modifier = Modifier.padding(paddingValues),
                lazyState = lazyState,
                userScrollEnabled = canAddCertificate,
            ) {
                // In Loaded state, each certificate becomes one card in list order, and an empty
                // list renders no items; any other state renders one placeholder.
                if (state is Loaded) {
                    items(state.certificates) { certificate ->
                        CertificateItem(
                            certificate = certificate,
                            onClick = editCertificate,
                        )
                    }
                } else {
                    item { BottomSpacer() }
                }
            }
        }
    }
}

@Composable
private fun OnboardingBottomBar(
    state: Loaded,
    lazyState: LazyListState,
    snackbarHostState: SnackbarHostState,
    goBack: () -> Unit,
    skipCertificatesStep: () -> Unit,
    addCertificate: () -> Unit,
) {
    // Theme tokens are read here in composable scope so the modifier chain below can use them.
    val bottomBarCanvas = AppTheme.colors.bottomBarCanvas
    val spacing8 = AppTheme.dimens.spacing8
    val spacing16 = AppTheme.dimens.spacing16

    // A single reference constrained to parent start, end and bottom keeps the button column on
    // the bottom edge.
    ConstraintLayout {
        val actionsRef = createRef()

        Column(
            modifier = Modifier
                .constrainAs(actionsRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .background(bottomBarCanvas)
                .padding(vertical = spacing8),
        ) {
            // Enablement follows Loaded.canAddCertificate; the skip button below has no enabled
            // flag and always responds.
            OverviewActionButton(
                modifier = Modifier.padding(horizontal = spacing16),
                enabled = state.canAddCertificate,
                onClick = addCertificate,
            )
            SecondaryButton(
                modifier = Modifier.padding(horizontal = spacing16).padding(top = spacing8).fillMaxWidth(),
                onClick = skipCertificatesStep,
            ) {
                Text(text = StringResources.get(R.string.CERTIFICATES_OVERVIEW_SKIP))
            }
        }
    }
}

/**
 * Bottom bar variant with only the add button, padded by spacing16 horizontally and at the bottom.
 */
@Composable
private fun OverviewBottomBar(
    state: Loaded,
    addCertificate: () -> Unit,
    goBack: () -> Unit,
) {
    Column {
        OverviewActionButton(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.spacing16)
                .padding(bottom = AppTheme.dimens.spacing16),
            enabled = state.canAddCertificate,
            onClick = addCertificate,
        )
    }
}

/**
 * Shared add button: a full-width secondary button labelled with the overview call-to-action
 * string. Callers pass their own padding through modifier, which is applied before fillMaxWidth.
 */
@Composable
private fun OverviewActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) = SecondaryButton(
    modifier = modifier.fillMaxWidth(),
    onClick = onClick,
    enabled = enabled,
) {
    Text(text = StringResources.get(R.string.CERTIFICATES_OVERVIEW_CTA))
}

// Loading placeholder with the same height as a certificate item
@Composable
private fun BottomSpacer() {
    Spacer(
        modifier = Modifier
            .shimmer(RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .height(88.dp)
    )
}

/**
 * Wraps LazyColumn with horizontal spacing16 padding, spacing8 gaps between items and centred
 * items. Scrolling stays off unless the caller enables it.
 */
@Composable
private fun CertificatesList(
    modifier: Modifier = Modifier,
    lazyState: LazyListState,
    userScrollEnabled: Boolean = false,
    content: LazyListScope.() -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.spacing16
            ),
        state = lazyState,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}

/**
 * Draws one certificate as a rounded card at least 88dp tall: a caption with the type name and due
 * month, then the job title and institution, with a chevron on the right. Tapping anywhere on the
 * card passes this certificate to onClick.
 */
@Composable
private fun CertificateItem(
    certificate: Certificate,
    onClick: (Certificate) -> Unit,
) {
    // The pattern gives the full month name and the year in the default locale. dueTime must
    // support month and year fields, or format throws. The formatter is rebuilt on every
    // recomposition.
    val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM y")

    // clickable comes first in the chain, so the touch area covers the whole card, including the
    // padding added after it.
    Row(
        modifier = Modifier
            .clickable(onClick = { onClick(certificate) })
            .background(
                color = AppTheme.colors.cardBackground,
                shape = RoundedCornerShape(4.dp),
            )
            .defaultMinSize(minHeight = 88.dp)
            .padding(
                horizontal = AppTheme.dimens.spacing16,
                vertical = AppTheme.dimens.spacing12,
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the chevron leaves, so long text wraps
        // instead of pushing the icon off the card.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.dimens.spacing8),
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        ) {
            val title = ComposeUtils.localizedString(certificate.certificateType.displayName)
            // The caption is the localized type name, a middle dot, and the formatted due month.
            Text(
                text = "$title · ${monthYearFormatter.format(certificate.dueTime)}",
                style = AppTheme.typography.caption1Regular.copy(color = AppTheme.colors.textSecondary),
            )
            Text(
                text = certificate.jobTitle,
                style = AppTheme.typography.body1Regular,
            )
            Text(
                text = certificate.institutionName,
                style = AppTheme.typography.body2Regular,
            )
        }

        Image(
            painter = DrawableResources.painter(R.drawable.ic_chevron_right),
            contentDescription = "open certificate details",
        )
    }
}
