/*
 * Lookup table that turns each NoShowDisputeStatus ordinal into a case number from 1 to 3 so a
 * switch can branch on it; any status not listed keeps 0.
 */
package noshow2;

import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus;

public abstract class NoShowDisputeStatusSwitchMap {
    public static final int[] $SwitchMap$works$temper$quatavan$core$data$noShow$NoShowDisputeStatus;

    static {
        // Sized from values() so every ordinal has a slot; each guarded assignment leaves its slot
        // at 0 when the constant is absent at run time, instead of failing class setup.
        int[] statusMap = new int[NoShowDisputeStatus.values().length];
        try {
            statusMap[NoShowDisputeStatus.AWAITING_CLIENT_RESPONSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[NoShowDisputeStatus.AWAITING_WORKER_RESPONSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[NoShowDisputeStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$works$temper$quatavan$core$data$noShow$NoShowDisputeStatus = statusMap;
    }
}
