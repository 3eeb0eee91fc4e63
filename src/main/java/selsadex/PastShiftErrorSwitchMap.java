/*
 * Builds two lookup tables indexed by enum ordinal, one for PastShiftType and one for ErrorType.
 * Each listed constant maps to a case number from 1 upward, and every other ordinal stays 0. Both
 * tables are filled once, when the class is first initialized.
 */
package selsadex;

import works.temper.designsystem.xml.error.ErrorType;
import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType;

/** Maps enum ordinals to switch case labels. */
public abstract class PastShiftErrorSwitchMap {
    public static final int[] $SwitchMap$works$temper$designsystem$xml$groupie$items$shifttype$PastShiftType;
    public static final int[] $SwitchMap$works$temper$designsystem$xml$error$ErrorType;

    static {
        int[] shiftTypes = new int[PastShiftType.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class initialization.
        try {
            shiftTypes[PastShiftType.WAITING_FOR_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            shiftTypes[PastShiftType.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$works$temper$designsystem$xml$groupie$items$shifttype$PastShiftType = shiftTypes;
        int[] errorTypes = new int[ErrorType.values().length];
        try {
            errorTypes[ErrorType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[ErrorType.NO_INTERNET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$works$temper$designsystem$xml$error$ErrorType = errorTypes;
    }
}
