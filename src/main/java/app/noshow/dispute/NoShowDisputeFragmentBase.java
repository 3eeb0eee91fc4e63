package app.noshow.dispute;

import android.content.Context;

import androidx.fragment.app.Fragment;

import works.temper.noshow.di.NoShowComponentProvider;
import works.temper.noshow.ui.dispute.NoShowDisputeFragment;

/**
 * Base of {@link NoShowDisputeFragment}: its fields come from the no-show graph, set once on the
 * first attach.
 */
public abstract class NoShowDisputeFragmentBase extends Fragment {
    public boolean injected = false;

    /** Whether the fragment handles a back press itself. */
    public boolean isBackHandled() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!this.injected) {
            this.injected = true;
            NoShowComponentProvider.INSTANCE.provide(context).inject((NoShowDisputeFragment) this);
        }
    }
}
