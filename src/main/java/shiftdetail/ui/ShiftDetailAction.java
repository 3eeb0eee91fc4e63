/*
 * Zero-argument callback bound to a shift detail fragment: calling it asks the fragment's view
 * model to navigate, passing the fragment's transition name, and returns Unit.
 */
package shiftdetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment;

public final class ShiftDetailAction implements Function0 {

    public final int variant;
    public final ShiftDetailFragment fragment;

    public ShiftDetailAction(ShiftDetailFragment shiftDetailFragment, int i) {
        this.variant = i;
        this.fragment = shiftDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 and every other value make the same navigate call, so the variant passed to
        // the constructor does not change the result.
        switch (this.variant) {
            case 0:
                ShiftDetailFragment shiftDetailFragment = this.fragment;
                shiftDetailFragment.getViewModel().navigate(shiftDetailFragment.getTransitionName());
                return Unit.INSTANCE;
            default:
                ShiftDetailFragment shiftDetailFragment2 = this.fragment;
                shiftDetailFragment2.getViewModel().navigate(shiftDetailFragment2.getTransitionName());
                return Unit.INSTANCE;
        }
    }
}
