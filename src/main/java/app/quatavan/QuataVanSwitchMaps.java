/*
 * Holds three ordinal-to-case tables for switches over SupportedCountry,
 * LifeAsAFreeflexerParams.Mode and ErrorType, filled once when the class initializes. Each table
 * is sized to its enum's constant count at run time, so unlisted constants keep 0, which selects
 * the default branch.
 */
package app.quatavan;

import work.temper.navigation.params.LifeAsAFreeflexerParams;

import works.temper.core.country.SupportedCountry;
import works.temper.designsystem.xml.error.ErrorType;

public abstract class QuataVanSwitchMaps {
    public static final int[] $SwitchMap$works$temper$core$country$SupportedCountry;
    public static final int[] $SwitchMap$work$temper$navigation$params$LifeAsAFreeflexerParams$Mode;
    public static final int[] $SwitchMap$works$temper$designsystem$xml$error$ErrorType;

    static {
        // For example, UK's ordinal slot gets 1, NETHERLANDS gets 2 and FRANCE gets 3. A constant
        // absent at run time raises NoSuchFieldError, which is swallowed so that only its slot
        // stays 0.
        int[] countries = new int[SupportedCountry.values().length];
        try {
            countries[SupportedCountry.UK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countries[SupportedCountry.NETHERLANDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countries[SupportedCountry.FRANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$core$country$SupportedCountry = countries;
        int[] modes = new int[LifeAsAFreeflexerParams.Mode.values().length];
        try {
            modes[LifeAsAFreeflexerParams.Mode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[LifeAsAFreeflexerParams.Mode.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$work$temper$navigation$params$LifeAsAFreeflexerParams$Mode = modes;
        // Only NO_INTERNET gets a case number; every other error type maps to 0.
        int[] errorTypes = new int[ErrorType.values().length];
        try {
            errorTypes[ErrorType.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$designsystem$xml$error$ErrorType = errorTypes;
    }
}
