/*
 * Turns each UiAction from the VAT ID screen into a navigation call, a view-model call or an
 * update of the view model's mutable state, reaching the view model through the fragment on every
 * action. Typed VAT IDs are uppercased and checked against a pattern of NL, seven to nine digits,
 * B and two digits before they are stored.
 */
package works.temper.vat.addVatId

import actions.CloseScreen
import actions.CloseScreenEvent
import actions.HideNotification
import actions.NavigateBack
import actions.NavigateBackEvent
import actions.ShowExternalFaqPage
import actions.SubmitVatId
import actions.UiAction
import actions.UpdateVatId
import kotlinx.coroutines.flow.update

internal class AddVatIdActionHandler(
    private val fragment: AddVatIdFragment,
) : (UiAction) -> Unit {
    override fun invoke(action: UiAction) {
        when (action) {
            CloseScreen -> {
                val viewModel = fragment.viewModel
                // The close event carries the isModal flag from the current state.
                viewModel.navigator.navigate(CloseScreenEvent(viewModel.state.value.isModal))
            }
            NavigateBack -> {
                val viewModel = fragment.viewModel
                viewModel.navigator.navigate(NavigateBackEvent)
            }
            ShowExternalFaqPage -> {
                val viewModel = fragment.viewModel
                viewModel.openVatIdFaq()
            }
            SubmitVatId -> {
                val viewModel = fragment.viewModel

                val model = viewModel.mutableState
                // Loading is set before submitVatId runs, so the content already disables the text
                // field while the submit is in progress.
                model.update {
                    it.copy(
                        isLoading = true,
                    )
                }

                viewModel.submitVatId()
            }
            is UpdateVatId -> {
                val viewModel = fragment.viewModel
                // Uppercasing first means an entry such as nl123456789b01 is stored as
                // NL123456789B01 and matches the pattern.
                val vatId = action.vatId.uppercase()
                // The error flag is the inverse of validity except for blank input: an empty field
                // is invalid but shows no error, while NL12B01 is both invalid and flagged.
                viewModel.mutableState.update {
                    it.copy(
                        vatId = vatId,
                        isVatIdValid = vatId.matches(Regex("NL([0-9]{7,9})B[0-9]{2}")),
                        showVatIdErrorMessage = !vatId.matches(Regex("NL([0-9]{7,9})B[0-9]{2}")) && vatId.isNotBlank(),
                    )
                }
            }
            HideNotification -> {
                val viewModel = fragment.viewModel
                // The content sends this after its snackbar ends; clearing the type lets a later
                // notification of the same type start a new snackbar.
                viewModel.mutableState.update {
                    it.copy(
                        notificationType = null,
                    )
                }
            }
        }
    }
}
