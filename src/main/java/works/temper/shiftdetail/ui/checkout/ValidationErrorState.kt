package works.temper.shiftdetail.ui.checkout

import checkoutstate.CheckoutState

/**
 * State used to handle the error state during the checkout.
 *
 * @property validationType Type of the validation or [ShiftCheckoutViewModel.ValidationType.NONE] if there is no validation.
 */
class ValidationErrorState(val validationType: ShiftCheckoutViewModel.ValidationType) : CheckoutState()
