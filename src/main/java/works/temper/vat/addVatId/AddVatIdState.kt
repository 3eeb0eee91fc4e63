/*
 * Immutable VAT ID screen state; the action handler replaces it with copies and the composables
 * only read it.
 */
package works.temper.vat.addVatId

data class State(
    val isModal: Boolean,
    val vatId: String,
    val isVatIdValid: Boolean,
    val showVatIdErrorMessage: Boolean,
    val isLoading: Boolean,
    val notificationType: AddVatIdViewModel.NotificationType?,
)
