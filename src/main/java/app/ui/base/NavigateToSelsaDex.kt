/*
 * Defines a ScreenStateBase case that carries a single PastShiftType value.
 */
package app.ui.base

import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType

data class NavigateToSelsaDex(val shiftType: PastShiftType) : ScreenStateBase() {
}
