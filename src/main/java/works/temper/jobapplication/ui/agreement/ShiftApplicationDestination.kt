/*
 * Closed set of three singleton destinations a shift application step can route to.
 */
package works.temper.jobapplication.ui.agreement

sealed class ShiftApplicationDestination {
    object Previous : ShiftApplicationDestination()
    object JobPage : ShiftApplicationDestination()
    object ElteRen : ShiftApplicationDestination()
}
