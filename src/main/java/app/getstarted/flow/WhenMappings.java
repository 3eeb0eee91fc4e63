/*
 * Static tables indexed by enum ordinal that give each handled constant a small case number for
 * switch statements. ErrorType maps NO_INTERNET to 1 and UNAUTHENTICATED to 2. SupportedCountry
 * maps NETHERLANDS to 1, UK to 2 and FRANCE to 3. Every other constant reads 0.
 */
package app.getstarted.flow;

import works.temper.quatavan.core.SupportedCountry;
import works.temper.designsystem.xml.error.ErrorType;

public abstract class WhenMappings {

    public static final int[] $SwitchMap$works$temper$designsystem$xml$error$ErrorType;

    public static final int[] $SwitchMap$works$temper$core$country$SupportedCountry;

    static {
        int[] errorTypes = new int[ErrorType.values().length];
        // Each store is wrapped, so a constant missing at run time raises NoSuchFieldError here
        // and leaves its slot at 0, instead of failing class setup.
        try {
            errorTypes[ErrorType.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorTypes[ErrorType.UNAUTHENTICATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$works$temper$designsystem$xml$error$ErrorType = errorTypes;
        int[] countries = new int[SupportedCountry.values().length];
        try {
            countries[SupportedCountry.NETHERLANDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            countries[SupportedCountry.UK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            countries[SupportedCountry.FRANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$works$temper$core$country$SupportedCountry = countries;
    }
}
