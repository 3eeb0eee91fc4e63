/*
 * Effect that wraps a ShiftDetailsV2 result type, for going back with that result.
 */
package app.shiftdetail.events

import work.temper.navigation.DestinationScreen.ShiftDetailsV2.Companion.ShiftDetailsV2ResultType

data class GoBackWithResult(val resultType: ShiftDetailsV2ResultType) : ShiftDetailsEffect
