/*
 * Returns the Scaffold content lambda for the VAT ID screen: a scrolling column with a title, an
 * explanation, the VAT ID text field, a hint section and a clickable FAQ link. The field shows
 * state.vatId and sends each edit as UpdateVatId, so it displays the handler's uppercased value.
 * It is disabled while isLoading and marked as an error by showVatIdErrorMessage. The caller
 * chooses placeholderId from the same error flag.
 */
package works.temper.vat.addVatId

import actions.ShowExternalFaqPage
import actions.UiAction
import actions.UpdateVatId
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CreditCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import designsystem.TrayTextField
import designsystem.TrayTheme

/**
 * The Scaffold padding is applied before the screen padding, so the content first clears the top
 * bar and is then inset by the theme padding.
 */
@Composable
internal fun AddVatIdContentBody(
    focusRequester: FocusRequester,
    state: State,
    onUiAction: (UiAction) -> Unit,
    placeholderId: Int,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(TrayTheme.paddings.inlineScreenPadding)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(TrayTheme.paddings.contentSpacing),
    ) {
        val style = TrayTheme.typography.titleM
        val title = stringResource(2132017237)
        Text(
            text = title,
            style = style,
        )

        Text(
            text = stringResource(2132017233),
            style = TrayTheme.typography.small.copy(
                color = TrayTheme.colors.onTextFieldContainer,
            ),
        )

        // The field keeps no text of its own; typed text appears only once the handler has written
        // it into the view model's state.
        TrayTextField(
            state.vatId,
            { newValue: String -> onUiAction(UpdateVatId(newValue)) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(top = TrayTheme.paddings.inputTopPadding),
            enabled = !state.isLoading,
            leadingIcon = { Icon(Icons.Rounded.CreditCard, null) },
            placeholder = {
                Text(stringResource(placeholderId))
            },
            isError = state.showVatIdErrorMessage,
            singleLine = true,
        )

        // Move focus to the VAT ID field when the screen opens
        LaunchedEffect(Unit) {
            // Keyed on Unit, so focus is requested once when the body enters composition and not
            // again on recomposition.
            focusRequester.requestFocus()
        }

        Text(
            text = stringResource(2132017236),
            style = TrayTheme.typography.titleS,
            modifier = Modifier.padding(top = TrayTheme.paddings.sectionTopPadding),
        )

        val addVatIdHintStyle = TrayTheme.typography.small.copy(
            color = TrayTheme.colors.onTextFieldContainer,
        )
        Text(
            text = stringResource(2132017235),
            style = addVatIdHintStyle,
        )

        Text(
            text = stringResource(2132017234),
            modifier = Modifier.clickable {
                // The handler forwards this action to the view model's openVatIdFaq.
                onUiAction(ShowExternalFaqPage)
            },
            style = TrayTheme.typography.link.copy(
                color = TrayTheme.colors.link,
            ),
        )
    }
}
