/*
 * Zero-argument callback that clears the view model's current error by setting errorFlow to null.
 * The constructor's int selects a switch branch, but every branch, default included for any other
 * value, does the same reset and returns Unit.
 */
package app.shiftdetail.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import works.temper.shiftdetail.ui.shiftdetailv2.ShiftDetailsV2ViewModel;

public final class ClearErrorAction implements Function0 {
    public final ShiftDetailsV2ViewModel $viewModel;
    public final int kind;

    public ClearErrorAction(ShiftDetailsV2ViewModel viewModel, int n) {
        this.kind = n;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$viewModel.errorFlow.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.errorFlow.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.errorFlow.setValue(null);
                return Unit.INSTANCE;
            default:
                this.$viewModel.errorFlow.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
