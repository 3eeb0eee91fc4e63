package works.temper.shiftdetail.ui.shiftdetailv2;

import androidx.lifecycle.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import work.temper.navigation.DestinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType;

import xh.H_2;

/**
 * Zero-argument action that cancels from the V2 shift details screen. Every call returns Unit.
 */
public final class ShiftDetailsV2CancelAction implements Function0 {
    public final int branch;
    public final ShiftDetailsV2ViewModel viewModel;

    public ShiftDetailsV2CancelAction(ShiftDetailsV2ViewModel shiftDetailsV2ViewModel, int i) {
        this.branch = i;
        this.viewModel = shiftDetailsV2ViewModel;
    }

    @Override
    public final Object invoke() {
        // Branch 0 cancels the application, any other value cancels the shift
        switch (this.branch) {
            case 0: {
                // Both branches start the same cancelMatch job. Only the result type handed to it
                // differs, so callers must pick the branch that matches what is being cancelled.
                DestinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType destinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType = DestinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType.APPLICATION_CANCELLED_RESULT;
                ShiftDetailsV2ViewModel shiftDetailsV2ViewModel = this.viewModel;
                H_2.j(l_2.f(shiftDetailsV2ViewModel), null, null, new ShiftDetailsV2ViewModel$cancelMatch$1(shiftDetailsV2ViewModel, destinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType, null), 3);
                return Unit.INSTANCE;
            }
            // Any nonzero branch, negative values included, passes SHIFT_CANCELLED_RESULT.
            default: {
                DestinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType destinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType2 = DestinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType.SHIFT_CANCELLED_RESULT;
                ShiftDetailsV2ViewModel shiftDetailsV2ViewModel2 = this.viewModel;
                H_2.j(l_2.f(shiftDetailsV2ViewModel2), null, null, new ShiftDetailsV2ViewModel$cancelMatch$1(shiftDetailsV2ViewModel2, destinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType2, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
