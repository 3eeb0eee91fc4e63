/*
 * Builds two ordinal-indexed tables at class load. One gives ProfileOptionsGroupType ACCOUNT 1,
 * MORE_FROM_TEMPER 2 and RESOURCES 3. The other gives SupportedCountry NETHERLANDS 1, UK 2 and
 * FRANCE 3, and any other constant reads 0 in its table.
 */
package app.locale;

import works.temper.core.country.SupportedCountry;
import works.temper.profile.ui.profile.ProfileOptionsGroupType;

public abstract class ProfileSwitchMap {
    public static final int[] $SwitchMap$works$temper$profile$ui$profile$ProfileOptionsGroupType;
    public static final int[] $SwitchMap$works$temper$core$country$SupportedCountry;

    // Maps enum ordinals to switch case labels; missing constants are skipped.
    static {
        // The size comes from values() at runtime, so a constant added to the enum gets a slot
        // that stays 0 until a line below assigns it.
        int[] groupTypes = new int[ProfileOptionsGroupType.values().length];
        try {
            groupTypes[ProfileOptionsGroupType.ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            groupTypes[ProfileOptionsGroupType.MORE_FROM_TEMPER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            groupTypes[ProfileOptionsGroupType.RESOURCES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$profile$ui$profile$ProfileOptionsGroupType = groupTypes;
        // This table is filled independently of the first; a missing group-type constant leaves it
        // unaffected because each assignment catches its own error.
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
