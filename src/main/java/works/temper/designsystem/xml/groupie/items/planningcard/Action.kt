/*
 * Tap outcomes that a planning card reports; both variants carry match and shift ids and differ
 * only by type.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

sealed class Action {
    data class OpenShiftDetailLegacy(val matchId: String, val shiftId: String) : Action()
    data class OpenShiftDetail(val matchId: String, val shiftId: String) : Action()
}
