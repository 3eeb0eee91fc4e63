/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number, one for
 * complete-profile navigation directions and one for onboarding steps. Code that switches over
 * these enums reads table[value.ordinal()] and branches on the number, so the branches stay fixed
 * even if the enum's declaration order changes. Both tables are filled once in the static
 * initializer and published through final fields.
 */
package app.profile.onboarding;

import works.temper.quatavan.core.domain.onboarding.OnboardingStep;
import works.temper.profile.ui.completeProfile.CompleteProfileDirections;

// Ordinal lookup tables for switches over CompleteProfileDirections and OnboardingStep.Step.
public abstract class CompleteProfileSwitchMap {
    /**
     * Indexed by CompleteProfileDirections ordinal; holds 1 to 14 for the listed directions and 0
     * for any direction not listed.
     */
    public static final int[] $SwitchMap$works$temper$profile$ui$completeProfile$CompleteProfileDirections;
    /**
     * Indexed by OnboardingStep.Step ordinal; the numbers differ from OnboardingSwitchMap's step
     * table (ADD_WORKING_EXPERIENCE is 1 here, 3 there), so the two tables are not
     * interchangeable.
     */
    public static final int[] $SwitchMap$works$temper$quatavan$core$domain$onboarding$OnboardingStep$Step;

    static {
        // Sized by values().length so every ordinal is a valid index; unset slots stay 0, which no
        // case number uses.
        int[] directionMap = new int[CompleteProfileDirections.values().length];
        // Each assignment is guarded by NoSuchFieldError so that if a constant is absent from the
        // enum at run time, only that slot is skipped and the rest of the table still builds. E.g.
        // with BACK at ordinal 0, slot 0 gets 1 and a switch lands on case 1.
        try {
            directionMap[CompleteProfileDirections.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_BIO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_WORK_EXPERIENCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.INTERCOM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.FIND_SHIFTS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_LANGUAGE_EXPERIENCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_BSN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.LIFE_AS_A_FREEFLEXER.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_SIRET_NUMBER.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_CERTIFICATES.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_OR_REQUEST_VAT_ID.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ADD_VALID_VAT_ID.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            directionMap[CompleteProfileDirections.ID_VERIFICATION.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        // Assigned only after every slot is written, so the field never refers to a partly filled
        // table.
        $SwitchMap$works$temper$profile$ui$completeProfile$CompleteProfileDirections = directionMap;
        int[] stepMap = new int[OnboardingStep.Step.values().length];
        try {
            stepMap[OnboardingStep.Step.ADD_WORKING_EXPERIENCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.ADD_BIO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stepMap[OnboardingStep.Step.UPLOAD_PROFILE_PICTURE.ordinal()] = 3;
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
        $SwitchMap$works$temper$quatavan$core$domain$onboarding$OnboardingStep$Step = stepMap;
    }
}
