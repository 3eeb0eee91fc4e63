/*
 * Builds, once, a table from each Status ordinal to a case number: 1 to 5 for the five listed
 * statuses, and 0 for any other.
 */
package app.planning.status;

import works.temper.quatavan.planning.ui.applications.data.PendingApplication;

public abstract class ApplicationStatusSwitchMap {
    // Maps each status ordinal to the case label used by switches over the status.
    public static final int[] $SwitchMap$works$temper$quatavan$planning$ui$applications$data$PendingApplication$ApplicationDetail$Status;

    static {
        // Sized by values().length so every ordinal has a slot. Constants not assigned below keep
        // 0.
        int[] iArr = new int[PendingApplication.ApplicationDetail.Status.values().length];
        // Each store sits in its own try, so a status missing at run time leaves its slot at 0 and
        // the remaining assignments still run.
        try {
            iArr[PendingApplication.ApplicationDetail.Status.APPLIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PendingApplication.ApplicationDetail.Status.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PendingApplication.ApplicationDetail.Status.REJECTED_NEGOTIATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PendingApplication.ApplicationDetail.Status.SURPLUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PendingApplication.ApplicationDetail.Status.CANCELLED_BY_CLIENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$works$temper$quatavan$planning$ui$applications$data$PendingApplication$ApplicationDetail$Status = iArr;
    }
}
