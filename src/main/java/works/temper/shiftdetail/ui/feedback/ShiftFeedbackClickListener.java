package works.temper.shiftdetail.ui.feedback;

import android.view.View;

import androidx.lifecycle.l_2;

import xh.H_2;

/**
 * Click listener for the shift feedback screen. Both branches do the same thing, so the branch
 * value does not change the outcome.
 */
public final class ShiftFeedbackClickListener implements View.OnClickListener {
    public final int branch;
    public final ShiftFeedbackFragment fragment;

    public ShiftFeedbackClickListener(ShiftFeedbackFragment shiftFeedbackFragment, int i) {
        this.branch = i;
        this.fragment = shiftFeedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                ShiftFeedbackFragment shiftFeedbackFragment = this.fragment;
                ShiftFeedbackViewModel viewModel = shiftFeedbackFragment.getViewModel();
                // Submit is turned off before the submission is handed to H_2.j, so it is already
                // off when that call is made.
                viewModel.setSubmitEnabled(false);
                H_2.j(l_2.f(viewModel), null, null, new ShiftFeedbackViewModel$submitFeedback$1(viewModel, null), 3);
                return;
            }
            default: {
                ShiftFeedbackFragment shiftFeedbackFragment2 = this.fragment;
                ShiftFeedbackViewModel viewModel2 = shiftFeedbackFragment2.getViewModel();
                viewModel2.setSubmitEnabled(false);
                H_2.j(l_2.f(viewModel2), null, null, new ShiftFeedbackViewModel$submitFeedback$1(viewModel2, null), 3);
                return;
            }
        }
    }
}
