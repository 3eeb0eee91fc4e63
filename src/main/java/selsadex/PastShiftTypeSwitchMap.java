/*
 * Holds one ordinal-indexed table for PastShiftType, filled once in the static initializer.
 * WAITING_FOR_PAYMENT through WITHDRAWN get 1 to 5 in the listed order, and any other constant
 * keeps 0.
 */
package selsadex;

import works.temper.designsystem.xml.groupie.items.shifttype.PastShiftType;

/** Maps {@link PastShiftType} ordinals to switch case labels. */
public abstract class PastShiftTypeSwitchMap {
    public static final int[] $SwitchMap$works$temper$designsystem$xml$groupie$items$shifttype$PastShiftType;

    static {
        // Sized by values().length so every ordinal is a valid index; for example, if CANCELLED
        // has ordinal 0, slot 0 holds 3.
        int[] shiftTypes = new int[PastShiftType.values().length];
        try {
            shiftTypes[PastShiftType.WAITING_FOR_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            shiftTypes[PastShiftType.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            shiftTypes[PastShiftType.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            shiftTypes[PastShiftType.SUBSTITUTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            shiftTypes[PastShiftType.WITHDRAWN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$works$temper$designsystem$xml$groupie$items$shifttype$PastShiftType = shiftTypes;
    }
}
