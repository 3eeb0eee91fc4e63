/*
 * Builds, once when the class loads, a table indexed by ShiftAction ordinal that numbers
 * ACTION_NO_SHOW_DISPUTE_REPORT through ACTION_OPEN_LEGACY_PAYMENT_FLOW from 1 to 6, in the order
 * assigned below.
 */
package shift;

import works.temper.temperAndroid.ui.shiftPage.ShiftAction;

// Maps each shift action's ordinal to its switch case label.
public abstract class ShiftActionOrdinals
{
    public static final int[] $SwitchMap$works$temper$temperAndroid$ui$shiftPage$ShiftAction;
    
    static {
        // Sized by the enum's current constant count, so any action not listed keeps 0; a
        // NoSuchFieldError for one constant is caught on its own without skipping the others.
        final int[] ordinals = new int[ShiftAction.values().length];
        try {
            ordinals[ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT.ordinal()] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[ShiftAction.ACTION_NO_SHOW_COMPLETED.ordinal()] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION.ordinal()] = 3;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[ShiftAction.ACTION_CHECKOUT.ordinal()] = 4;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[ShiftAction.ACTION_CHECKOUT_DISPUTE.ordinal()] = 5;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW.ordinal()] = 6;
        }
        catch (final NoSuchFieldError ignored) {}
        $SwitchMap$works$temper$temperAndroid$ui$shiftPage$ShiftAction = ordinals;
    }
}
