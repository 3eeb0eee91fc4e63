/*
 * Built once when the class loads, this table maps each NoShowDisputeMode ordinal to a small case
 * number from 1 to 3 for use in switch statements. Any constant not listed keeps slot 0.
 */
package app.noshow;

import works.temper.quatavan.core.data.noShow.NoShowDisputeMode;

public abstract class DisputeModeSwitchMap {
    public static final int[] $SwitchMap$works$temper$quatavan$core$data$noShow$NoShowDisputeMode;

    static {
        int[] modes = new int[NoShowDisputeMode.values().length];
        // Each assignment catches NoSuchFieldError, so an absent enum constant leaves its slot at
        // 0 and class loading still succeeds.
        try {
            modes[NoShowDisputeMode.FREEFLEXER_REPORTS_NO_SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[NoShowDisputeMode.RESPOND_TO_CLIENT_CLAIM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[NoShowDisputeMode.REVIEW_DISPUTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$quatavan$core$data$noShow$NoShowDisputeMode = modes;
    }
}
