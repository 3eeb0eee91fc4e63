package app.textfield

import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.shiftPage.ShiftAction

object ShiftActionMappers {
    /** The sticky button's colour: no-show and fine actions are the warning colour, the others the primary one. */
    fun shiftActionConfig(action: ShiftAction): Int = when (action) {
        ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT, ShiftAction.ACTION_NO_SHOW_COMPLETED,
        ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION, ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW -> R.color.F500
        else -> R.color.primary
    }
}
