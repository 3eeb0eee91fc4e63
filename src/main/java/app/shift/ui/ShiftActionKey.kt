package app.shift.ui

import works.temper.temperAndroid.ui.shiftPage.ShiftAction

/**
 * Three integer values tied to a shift action; the [ShiftAction] itself is required but not stored.
 */
class ShiftActionKey(val pageIndex: Int, val numBtns: Int, val position: Int, key: ShiftAction) {
}
