package shift

import works.temper.temperAndroid.ui.shiftPage.ShiftAction

/** The shift page's handler for the sticky button's actions that stay in the app. */
fun interface ShiftClickListener {
    fun onClick(action: ShiftAction)
}
