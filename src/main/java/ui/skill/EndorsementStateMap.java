/*
 * Maps SkillEndorsementInfoUIModel.EndorsementState ordinals to switch case numbers: POSITIVE 1,
 * NEGATIVE 2, NEUTRAL 3. States not listed keep 0. A constant missing at run time is skipped by
 * its NoSuchFieldError catch, so loading the class does not fail.
 */
package ui.skill;

import works.temper.jobpage.ui.uimodel.SkillEndorsementInfoUIModel;

public abstract class EndorsementStateMap {
    public static final int[] $SwitchMap$works$temper$jobpage$ui$uimodel$SkillEndorsementInfoUIModel$EndorsementState;

    static {
        int[] mapping = new int[SkillEndorsementInfoUIModel.EndorsementState.values().length];
        try {
            mapping[SkillEndorsementInfoUIModel.EndorsementState.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SkillEndorsementInfoUIModel.EndorsementState.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SkillEndorsementInfoUIModel.EndorsementState.NEUTRAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$jobpage$ui$uimodel$SkillEndorsementInfoUIModel$EndorsementState = mapping;
    }
}
