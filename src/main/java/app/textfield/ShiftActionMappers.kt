/*
 * Turns a shift action into its sticky button's appearance: the action itself, a label, a colour
 * and a fixed background resource.
 */
package app.textfield

import works.temper.temperAndroid.R
import works.temper.temperAndroid.components.buttons.StickyButtonViewModel.ActionButtonAppearance
import works.temper.temperAndroid.ui.shiftPage.ShiftAction

object ShiftActionMappers {
    /**
     * The sticky button's text, its colour (no-show and fine actions the warning colour, the others
     * the primary one) and its fill.
     */
    fun shiftActionConfig(action: ShiftAction) = ActionButtonAppearance(
        action,
        when (action) {
            // Only these four actions get their own label; any other action shows the generic open
            // label.
            ShiftAction.ACTION_CHECKOUT -> R.string.checkout_sticky
            ShiftAction.ACTION_CLAIM_CANCELLATION_FEE -> R.string.claim_cancellation_fee_sticky
            ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT -> R.string.sticky_respond
            ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW -> R.string.sticky_pay
            else -> R.string.sticky_open
        },
        when (action) {
            // No-show completed and dispute decision share the generic label but still take the
            // warning colour, while the legacy payment flow gets both its own label and the
            // warning colour.
            ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT, ShiftAction.ACTION_NO_SHOW_COMPLETED,
            ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION, ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW -> R.color.F500
            else -> R.color.primary
        },
        R.string.sticky_button_background,
    )
}
