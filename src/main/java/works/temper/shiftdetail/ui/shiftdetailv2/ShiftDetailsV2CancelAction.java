package works.temper.shiftdetail.ui.shiftdetailv2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import work.temper.navigation.DestinationScreen.ShiftDetailsV2.Companion.ShiftDetailsV2ResultType;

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
                // Both branches run the same cancelMatch. Only the result type handed to it differs,
                // so callers must pick the branch that matches what is being cancelled.
                ShiftDetailsV2ResultType destinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType = ShiftDetailsV2ResultType.APPLICATION_CANCELLED_RESULT;
                ShiftDetailsV2ViewModel shiftDetailsV2ViewModel = this.viewModel;
                shiftDetailsV2ViewModel.cancelMatch(destinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType);
                return Unit.INSTANCE;
            }
            // Any nonzero branch, negative values included, passes SHIFT_CANCELLED_RESULT.
            default: {
                ShiftDetailsV2ResultType destinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType2 = ShiftDetailsV2ResultType.SHIFT_CANCELLED_RESULT;
                ShiftDetailsV2ViewModel shiftDetailsV2ViewModel2 = this.viewModel;
                shiftDetailsV2ViewModel2.cancelMatch(destinationScreen$ShiftDetailsV2$Companion$ShiftDetailsV2ResultType2);
                return Unit.INSTANCE;
            }
        }
    }
}
