/*
 * Maps each ResolvedTextDirection ordinal to a switch case number: Ltr to 1, Rtl to 2, and any
 * other constant to 0. A constant missing at run time is skipped rather than failing class
 * loading.
 */
package text;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public abstract class TextDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$text$style$ResolvedTextDirection;

    static {
        int[] mapping = new int[ResolvedTextDirection.values().length];
        try {
            mapping[ResolvedTextDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResolvedTextDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$text$style$ResolvedTextDirection = mapping;
    }
}
