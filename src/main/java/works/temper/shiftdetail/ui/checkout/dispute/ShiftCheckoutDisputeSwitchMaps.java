/*
 * Four lookup tables, filled once in the static initializer, turn enum ordinals into case numbers
 * starting at 1 for switch statements. They cover ShiftCheckoutDisputeParams.ScreenType, the view
 * model's ShiftDisputeNavigationAction and DisputeErrorType, and Status. Each array is sized by
 * its enum's values().length, and each slot is set in its own try block. A constant absent at run
 * time therefore leaves only its own slot at 0.
 */
package works.temper.shiftdetail.ui.checkout.dispute;

import work.temper.navigation.params.ShiftCheckoutDisputeParams;

import works.temper.quatavan.core.data.Status;

public abstract class ShiftCheckoutDisputeSwitchMaps {
    public static final int[] $SwitchMap$work$temper$navigation$params$ShiftCheckoutDisputeParams$ScreenType;
    public static final int[] $SwitchMap$works$temper$shiftdetail$ui$checkout$dispute$ShiftCheckoutDisputeViewModel$ShiftDisputeNavigationAction;
    public static final int[] $SwitchMap$works$temper$shiftdetail$ui$checkout$dispute$ShiftCheckoutDisputeViewModel$DisputeErrorType;
    public static final int[] $SwitchMap$works$temper$quatavan$core$data$Status;

    static {
        // CLIENT_PROPOSAL becomes 1 and FREEFLEXER_REVISION 2; any ScreenType not listed keeps 0.
        int[] screenTypes = new int[ShiftCheckoutDisputeParams.ScreenType.values().length];
        try {
            screenTypes[ShiftCheckoutDisputeParams.ScreenType.CLIENT_PROPOSAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenTypes[ShiftCheckoutDisputeParams.ScreenType.FREEFLEXER_REVISION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$work$temper$navigation$params$ShiftCheckoutDisputeParams$ScreenType = screenTypes;
        // FINISH, BACK and REVISION become 1, 2 and 3 in that order, independent of their declared
        // ordinals.
        int[] navigationActions = new int[ShiftCheckoutDisputeViewModel.ShiftDisputeNavigationAction.values().length];
        try {
            navigationActions[ShiftCheckoutDisputeViewModel.ShiftDisputeNavigationAction.FINISH.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            navigationActions[ShiftCheckoutDisputeViewModel.ShiftDisputeNavigationAction.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            navigationActions[ShiftCheckoutDisputeViewModel.ShiftDisputeNavigationAction.REVISION.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$works$temper$shiftdetail$ui$checkout$dispute$ShiftCheckoutDisputeViewModel$ShiftDisputeNavigationAction = navigationActions;
        // Only GENERIC is numbered, so any other DisputeErrorType constant reads as 0.
        int[] errorTypes = new int[ShiftCheckoutDisputeViewModel.DisputeErrorType.values().length];
        try {
            errorTypes[ShiftCheckoutDisputeViewModel.DisputeErrorType.GENERIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$works$temper$shiftdetail$ui$checkout$dispute$ShiftCheckoutDisputeViewModel$DisputeErrorType = errorTypes;
        // SUCCESS, ERROR and LOADING become 1, 2 and 3 regardless of the order in which Status
        // declares them.
        int[] statuses = new int[Status.values().length];
        try {
            statuses[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            statuses[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            statuses[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$works$temper$quatavan$core$data$Status = statuses;
    }
}
