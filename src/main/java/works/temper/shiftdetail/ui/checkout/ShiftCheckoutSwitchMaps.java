/*
 * Lookup tables that turn the ordinals of ShiftCheckoutViewModel.CheckoutErrorType and
 * ValidationType into case numbers starting at 1, for switch statements over those enums. Both
 * arrays are filled once in the static initializer and sized by values().length.
 */
package works.temper.shiftdetail.ui.checkout;

public abstract class ShiftCheckoutSwitchMaps {
    public static final int[] $SwitchMap$works$temper$shiftdetail$ui$checkout$ShiftCheckoutViewModel$CheckoutErrorType;
    public static final int[] $SwitchMap$works$temper$shiftdetail$ui$checkout$ShiftCheckoutViewModel$ValidationType;

    static {
        int[] errorTypes = new int[ShiftCheckoutViewModel.CheckoutErrorType.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError that leaves only its slot at 0, and a 0 entry matches none of the
        // numbered cases. GENERIC, DURATION_SHORT and DURATION_LONG become 1, 2 and 3 whatever
        // their declared ordinals.
        try {
            errorTypes[ShiftCheckoutViewModel.CheckoutErrorType.GENERIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            errorTypes[ShiftCheckoutViewModel.CheckoutErrorType.DURATION_SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            errorTypes[ShiftCheckoutViewModel.CheckoutErrorType.DURATION_LONG.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$works$temper$shiftdetail$ui$checkout$ShiftCheckoutViewModel$CheckoutErrorType = errorTypes;
        int[] validationTypes = new int[ShiftCheckoutViewModel.ValidationType.values().length];
        try {
            validationTypes[ShiftCheckoutViewModel.ValidationType.START_DATE_NOT_VALID.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            validationTypes[ShiftCheckoutViewModel.ValidationType.END_DATE_NOT_VALID.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            validationTypes[ShiftCheckoutViewModel.ValidationType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$works$temper$shiftdetail$ui$checkout$ShiftCheckoutViewModel$ValidationType = validationTypes;
    }
}
