/*
 * Lists the destinations the shift checkout screen can ask to go to. Feedback and DidNotWork carry
 * the data their destination needs, and the object cases carry none.
 */
package works.temper.shiftdetail.ui.checkout

sealed class ShiftCheckoutNavigationAction {
    object Back : ShiftCheckoutNavigationAction()
    data class Feedback(val matchId: String, val clientName: String) : ShiftCheckoutNavigationAction()
    data class DidNotWork(val url: String, val jobTitle: String) : ShiftCheckoutNavigationAction()
    object PaymentInformation : ShiftCheckoutNavigationAction()
    object PaymentInformationPopUp : ShiftCheckoutNavigationAction()
}
