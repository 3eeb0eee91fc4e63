/*
 * Builds two lookup tables once, during class initialization, that turn enum ordinals into case
 * numbers. The status table maps only AWAITING_WORKER_RESPONSE, to 1. The response-type table maps
 * eight constants to 1 through 8 in the order listed. Any constant not listed keeps 0, which
 * matches no numbered case, and each assignment is guarded so a constant absent at run time also
 * leaves 0 rather than failing the class.
 */
package noshow2;

import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType;
import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus;

public abstract class NoShowDisputeSwitchMaps {
    public static final int[] $SwitchMap$works$temper$quatavan$core$data$noShow$NoShowDisputeStatus;
    public static final int[] $SwitchMap$works$temper$quatavan$core$data$noShow$NoShowDisputeResponseType;

    static {
        // Only one status receives a case number; every other status shares the default 0.
        int[] statusMap = new int[NoShowDisputeStatus.values().length];
        try {
            statusMap[NoShowDisputeStatus.AWAITING_WORKER_RESPONSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$works$temper$quatavan$core$data$noShow$NoShowDisputeStatus = statusMap;
        // The slot is found through ordinal() at run time, so the case numbers follow the listing
        // order here, not the enum's declaration order; reordering the enum keeps the mapping
        // right as long as the names stay.
        int[] responseTypeMap = new int[NoShowDisputeResponseType.values().length];
        try {
            responseTypeMap[NoShowDisputeResponseType.DECISION_INITIATED_BY_CLIENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            responseTypeMap[NoShowDisputeResponseType.DISPUTE_INITIATED_BY_WORKER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            responseTypeMap[NoShowDisputeResponseType.DECISION_DISPUTED_BY_WORKER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            responseTypeMap[NoShowDisputeResponseType.SELF_DECLARED_BY_WORKER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            responseTypeMap[NoShowDisputeResponseType.ACCEPTANCE_BY_WORKER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            responseTypeMap[NoShowDisputeResponseType.FINAL_DECISION_BY_CLIENT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            responseTypeMap[NoShowDisputeResponseType.OVERDUE_DISMISSED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            responseTypeMap[NoShowDisputeResponseType.DISMISSED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$works$temper$quatavan$core$data$noShow$NoShowDisputeResponseType = responseTypeMap;
    }
}
