/*
 * Builds a table indexed by SupportedCountry ordinal: UK maps to 1, NETHERLANDS to 2 and FRANCE to
 * 3, and every other constant stays 0. The table is sized to the enum's current length.
 */
package app.ui;

import works.temper.quatavan.core.SupportedCountry;

public abstract class SupportedCountryMapping {
    public static final int[] $SwitchMap$works$temper$core$country$SupportedCountry;

    static {
        int[] ordinals = new int[SupportedCountry.values().length];
        // Each NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 and class
        // initialisation still succeeds.
        try {
            ordinals[SupportedCountry.UK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SupportedCountry.NETHERLANDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SupportedCountry.FRANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$core$country$SupportedCountry = ordinals;
    }
}
