/*
 * Builds a table indexed by SupportedCountry ordinal that gives NETHERLANDS 1, UK 2 and FRANCE 3,
 * for switch statements to look up.
 */
package app.locale;

import works.temper.quatavan.core.SupportedCountry;

public abstract class CountrySwitchMap {
    public static final int[] $SwitchMap$works$temper$core$country$SupportedCountry;

    // Maps enum ordinals to switch case labels; missing constants are skipped.
    static {
        // The array starts zeroed, so any constant not assigned below reads 0, and no case label
        // uses 0.
        int[] countries = new int[SupportedCountry.values().length];
        try {
            countries[SupportedCountry.NETHERLANDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countries[SupportedCountry.UK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countries[SupportedCountry.FRANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$core$country$SupportedCountry = countries;
    }
}
