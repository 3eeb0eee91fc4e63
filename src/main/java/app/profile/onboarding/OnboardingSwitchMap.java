/*
 * Builds ordinal-to-case-number tables for onboarding sections and onboarding steps, for use by
 * switches over those enums. Each table is sized to its enum and filled once in the static
 * initializer. A constant missing at run time is skipped by catching NoSuchFieldError, which
 * leaves its slot at 0.
 */
package app.profile.onboarding;

import works.temper.quatavan.core.domain.onboarding.OnboardingSection;
import works.temper.quatavan.core.domain.onboarding.OnboardingStep;

// Ordinal lookup tables for switches over OnboardingSection.Section and OnboardingStep.Step.
public abstract class OnboardingSwitchMap {
    /**
     * Indexed by OnboardingSection.Section ordinal; the four listed sections get 1 to 4 in the
     * order START_EARNING, OPTIMIZE_PROFILE, AFTER_FIRST_SHIFT, AFTER_THIRD_SHIFT.
     */
    public static final int[] $SwitchMap$works$temper$quatavan$core$domain$onboarding$OnboardingSection$Section;
    /**
     * Here UPLOAD_PROFILE_PICTURE is 1 and ADD_WORKING_EXPERIENCE is 3, swapped relative to
     * CompleteProfileSwitchMap, so each switch must use its own table.
     */
    public static final int[] $SwitchMap$works$temper$quatavan$core$domain$onboarding$OnboardingStep$Step;

    static {
        int[] sectionMap = new int[OnboardingSection.Section.values().length];
        try {
            sectionMap[OnboardingSection.Section.START_EARNING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[OnboardingSection.Section.OPTIMIZE_PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[OnboardingSection.Section.AFTER_FIRST_SHIFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[OnboardingSection.Section.AFTER_THIRD_SHIFT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$works$temper$quatavan$core$domain$onboarding$OnboardingSection$Section = sectionMap;
        // Any step constant without an entry below keeps 0, a number no case uses.
        int[] stepMap = new int[OnboardingStep.Step.values().length];
        try {
            stepMap[OnboardingStep.Step.UPLOAD_PROFILE_PICTURE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.ADD_BIO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.ADD_WORKING_EXPERIENCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.ADD_LANGUAGE_EXPERIENCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.CREATE_ACCOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.ID_VERIFICATION.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.BSN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.SIRET_NUMBER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.RESPONSIBILITIES_TAKEN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.ADD_CERTIFICATES.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.ADD_OR_REQUEST_VAT_ID.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.ADD_VALID_VAT_ID.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        // Steps numbered 4 to 12 match CompleteProfileSwitchMap's numbering, and ADD_BIO is 2 in
        // both; only the entries for 1 and 3 differ.
        $SwitchMap$works$temper$quatavan$core$domain$onboarding$OnboardingStep$Step = stepMap;
    }
}
