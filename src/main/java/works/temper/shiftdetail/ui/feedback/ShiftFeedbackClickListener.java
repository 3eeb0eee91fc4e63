/*
 * Click listener that routes a view click to the feedback view model of the stored fragment. For
 * every branch value, onClick first calls setSubmitEnabled(false) and then submitFeedback. The
 * view model is fetched through the fragment's getViewModel on each click rather than kept in a
 * field.
 */
package works.temper.shiftdetail.ui.feedback;

import android.view.View;


public final class ShiftFeedbackClickListener implements View.OnClickListener {
    public final int branch;
    public final ShiftFeedbackFragment fragment;

    /**
     * The int is stored in branch, but both switch cases run the same two calls.
     */
    public ShiftFeedbackClickListener(ShiftFeedbackFragment shiftFeedbackFragment, int i) {
        this.branch = i;
        this.fragment = shiftFeedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                ShiftFeedbackFragment shiftFeedbackFragment = this.fragment;
                // Looking the view model up at click time means the listener holds no view model
                // reference of its own between clicks.
                ShiftFeedbackViewModel viewModel = shiftFeedbackFragment.getViewModel();
                // Submit is turned off before the submission starts, so it is already off then.
                viewModel.setSubmitEnabled(false);
                viewModel.submitFeedback();
                return;
            }
            default: {
                ShiftFeedbackFragment shiftFeedbackFragment2 = this.fragment;
                ShiftFeedbackViewModel viewModel2 = shiftFeedbackFragment2.getViewModel();
                viewModel2.setSubmitEnabled(false);
                viewModel2.submitFeedback();
                return;
            }
        }
    }
}
