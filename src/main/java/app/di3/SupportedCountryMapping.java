/*
 * Lookup table from each SupportedCountry ordinal to a case number: NETHERLANDS is 1, UK is 2,
 * FRANCE is 3. Any other constant keeps the int default 0.
 */
package app.di3;

import works.temper.core.country.SupportedCountry;

// Ordinal lookup table for switches over SupportedCountry
public abstract class SupportedCountryMapping {

    public static final int[] $SwitchMap$works$temper$core$country$SupportedCountry;

    static {
        // Sized from values() so every current ordinal has a slot, including countries given no
        // number below.
        int[] map = new int[SupportedCountry.values().length];
        // Each store has its own try so that a constant absent at run time raises
        // NoSuchFieldError, which is caught; that slot stays 0 and the other stores still run.
        try {
            map[SupportedCountry.NETHERLANDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedCountry.UK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedCountry.FRANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$core$country$SupportedCountry = map;
    }
}
