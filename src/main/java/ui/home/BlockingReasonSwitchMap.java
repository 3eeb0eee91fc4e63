/*
 * Maps ReasonOfBlockingFromShift ordinals to switch case numbers. CONFLICTING_APPLICATION becomes
 * 1 and every other reason stays 0, so a switch over this table sends those other reasons to its
 * default branch.
 */
package ui.home;

import works.temper.freeflex.core.domain.shiftapplication.ReasonOfBlockingFromShift;

public abstract class BlockingReasonSwitchMap {
    public static final int[] $SwitchMap$works$temper$quatavan$core$domain$shiftapplication$ReasonOfBlockingFromShift;

    static {
        int[] mapping = new int[ReasonOfBlockingFromShift.values().length];
        try {
            mapping[ReasonOfBlockingFromShift.CONFLICTING_APPLICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$quatavan$core$domain$shiftapplication$ReasonOfBlockingFromShift = mapping;
    }
}
