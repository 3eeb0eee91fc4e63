/*
 * Describes the three states the cancel component can show: a plain cancellation, a substitute
 * request, or an already requested substitute. Each state carries its shift action and target URL.
 */
package works.temper.temperAndroid.components.cancelAction

import works.temper.temperAndroid.ui.shiftPage.ShiftAction

sealed class CancelActionData {

    data class CancelAction(
        val actionStatus: ShiftAction,
        val actionUrl: String = "",
        val cancellationPeriod: Int,
    ) : CancelActionData()

    data class RequestSubstituteAction(
        val actionStatus: ShiftAction,
        val actionUrl: String = "",
    ) : CancelActionData()

    data class RequestedSubstituteAction(
        val actionStatus: ShiftAction,
        val actionUrl: String = "",
    ) : CancelActionData()
}
