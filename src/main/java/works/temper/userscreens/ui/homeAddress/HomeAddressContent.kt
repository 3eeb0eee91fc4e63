/*
 * Draws the home address form from HomeAddressViewModel's state, and hands every user action to
 * the caller's callbacks: back, search, confirm, field edits with their ValidationFieldType, and
 * the error acknowledgement. Nothing here writes to the view model directly. The only state kept
 * locally is the snackbar host. Input rows are built from state.fields in the map's iteration
 * order.
 */
package works.temper.userscreens.ui.homeAddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.text.TemperTextInput
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.userscreens.R
import works.temper.userscreens.ui.homeAddress.validation.ValidationField.ValidationFieldType

/**
 * The home address form: the address found by the search (tap to search), the fields of the
 * picked or typed address, and confirm, which is enabled once every field is valid. A failed save
 * shows a snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeAddressContent(
    viewModel: HomeAddressViewModel,
    onBackPressed: () -> Unit,
    onSearch: () -> Unit,
    onConfirm: () -> Unit,
    onErrorShown: () -> Unit,
    onFieldChange: (ValidationFieldType, String) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved during composition because stringResource is composable and can't be called inside
    // the effect's coroutine.
    val errorMessage = stringResource(R.string.home_address_save_failed)
    // Keyed on showError, so the effect restarts only when the flag changes. A flag that stays
    // true shows the snackbar once; another failure shows it again only after the flag has gone
    // back to false.
    LaunchedEffect(state.showError) {
        if (state.showError) showErrorSnackbar(snackbarHostState, errorMessage, onErrorShown)
    }
    AppTheme {
        // The bottom bar's confirm is enabled only when there is at least one field and every
        // field is valid; without the isNotEmpty check an empty map would pass all{} and enable
        // it.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            bottomBar = {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.fromEdgeOfWindow),
                    text = stringResource(R.string.p11_confirm),
                    onClick = onConfirm,
                    enabled = state.fields.isNotEmpty() && state.fields.values.all { it.isValid },
                    isLoading = state.isLoading,
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier.padding(padding).padding(horizontal = AppTheme.dimens.fromEdgeOfWindow).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap1),
            ) {
                Text(stringResource(R.string.p11_home_address_title), style = AppTheme.typography.title2)
                Text(stringResource(R.string.p11_home_address_subtitle), style = AppTheme.typography.subtitle_Regular)
                // A null or blank address shows the search prompt instead. The whole row opens the
                // search either way, so a found address can be searched again.
                Text(
                    text = state.address?.takeUnless { it.isBlank() } ?: stringResource(R.string.p11_home_address_search),
                    style = AppTheme.typography.body1_Regular,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onSearch).padding(vertical = AppTheme.dimens.gap2),
                )
                // One input per entry. A null value shows as empty text. Typed text goes only
                // through onFieldChange, so each input shows what the state holds after the caller
                // has applied the change.
                state.fields.forEach { (type, field) ->
                    TemperTextInput(
                        value = field.value.orEmpty(),
                        onValueChange = { onFieldChange(type, it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(type.label)) },
                    )
                }
            }
        }
    }
}
