package checkoutstate

import works.temper.shiftdetail.data.checkout.ClientCompensation
import works.temper.shiftdetail.ui.checkout.models.ShiftCheckoutData

/** What the checkout screen shows: loading, the shift to check out, ready to send, or sending. */
abstract class CheckoutState

object LoadingState : CheckoutState()

/** The shift to check out and the client's expenses the worker may claim. */
class LoadedState(val data: ShiftCheckoutData, val compensations: List<ClientCompensation>) : CheckoutState()

/** The entered times are valid and the checkout can be sent. */
object Idle : CheckoutState()

/** The checkout is being sent. */
object Processing : CheckoutState()

/** The checkout went through: the feedback on the shift follows. */
data class CheckoutSuccessEvent(val matchId: String, val clientName: String)

/** The server refused the checkout because the worker's invoice details are incomplete. */
object PaymentDetailsUnavailableEvent
