/*
 * Builds a static table that maps each AddLanguageDirections constant's ordinal to a small
 * positive case number, so a switch over the enum can branch on fixed integers. Any slot that is
 * not set stays 0.
 */
package addlanguage;

import works.temper.profile.ui.languages.addLanguage.AddLanguageDirections;

public abstract class AddLanguageDirectionsSwitchMap {
    /**
     * Indexed by ordinal: BACK maps to 1, SELECT_LANGUAGE to 2, SELECT_LANGUAGE_LEVEL to 3 and
     * BACK_WITH_RESULT to 4.
     */
    public static final int[] $SwitchMap$works$temper$profile$ui$languages$addLanguage$AddLanguageDirections;

    static {
        int[] ordinals = new int[AddLanguageDirections.values().length];
        // Each assignment has its own try. If a constant is missing at run time, its
        // NoSuchFieldError is caught and only that slot stays 0.
        try {
            ordinals[AddLanguageDirections.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AddLanguageDirections.SELECT_LANGUAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AddLanguageDirections.SELECT_LANGUAGE_LEVEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AddLanguageDirections.BACK_WITH_RESULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$profile$ui$languages$addLanguage$AddLanguageDirections = ordinals;
    }
}
