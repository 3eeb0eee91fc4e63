/*
 * Lookup table from LifeAsAFreeflexerParams.Mode ordinals to switch case numbers: NORMAL is 1,
 * MODAL is 2, and any other slot is 0.
 */
package app.quatavan;

import work.temper.navigation.params.LifeAsAFreeflexerParams;

public abstract class LifeAsFreeflexerModeSwitchMap {
    public static final int[] $SwitchMap$work$temper$navigation$params$LifeAsAFreeflexerParams$Mode;

    static {
        int[] modes = new int[LifeAsAFreeflexerParams.Mode.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its slot
        // at 0.
        try {
            modes[LifeAsAFreeflexerParams.Mode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LifeAsAFreeflexerParams.Mode.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$temper$navigation$params$LifeAsAFreeflexerParams$Mode = modes;
    }
}
