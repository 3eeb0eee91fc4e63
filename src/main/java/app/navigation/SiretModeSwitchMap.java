/*
 * Builds an ordinal-indexed table for SiretNumberParams.Mode that gives NORMAL 1 and MODAL 2, so
 * switch statements can map a mode to a case label.
 */
package app.navigation;

import work.temper.navigation.params.SiretNumberParams;

public abstract class SiretModeSwitchMap {
    public static final int[] $SwitchMap$work$temper$navigation$params$SiretNumberParams$Mode;

    // Maps enum ordinals to switch case labels; missing constants are skipped.
    static {
        // Any other Mode constant keeps the default 0, which matches no label.
        int[] ordinals = new int[SiretNumberParams.Mode.values().length];
        try {
            ordinals[SiretNumberParams.Mode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SiretNumberParams.Mode.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$temper$navigation$params$SiretNumberParams$Mode = ordinals;
    }
}
