/*
 * Click handler for the test lab bottom sheet that chooses its action from a mode number fixed at
 * construction.
 */
package testlab;

import android.view.View;

import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment;

public final class TestLabClickListener implements View.OnClickListener {
    public final TestLabBottomSheetFragment fragment;
    /**
     * Mode that selects the action in onClick; only the value 0 is treated specially.
     */
    public final int self;

    public TestLabClickListener(TestLabBottomSheetFragment testLabBottomSheetFragment, int i) {
        this.self = i;
        this.fragment = testLabBottomSheetFragment;
    }

    // 0 closes the whole task, any other value dismisses the sheet.
    @Override
    public final void onClick(View view) {
        switch (this.self) {
            case 0:
                // requireActivity throws if the fragment is not attached; finishAffinity then
                // finishes this activity and those below it in the task that share its affinity.
                this.fragment.requireActivity().finishAffinity();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
