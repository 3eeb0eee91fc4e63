/*
 * Click handler for the explanation screen. The key given at construction picks the action, and
 * both actions go through the fragment's view model.
 */
package app.quatavan;

import android.view.View;

import works.temper.userscreens.ui.explanation.QuataVanExplanationFragment;
import works.temper.userscreens.ui.explanation.QuataVanExplanationViewModel;

/**
 * key 0 goes back; any other key opens the destination page (Insurances).
 */
public final class QuataVanClickListener implements View.OnClickListener {
    public final QuataVanExplanationFragment fragment;
    public final int key;

    public QuataVanClickListener(QuataVanExplanationFragment fragment, int type) {
        this.key = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.key != 0) {
            QuataVanExplanationViewModel provider = fragment.getViewModel();
            String tmp = provider.destination;
            // With no destination set, the click does nothing. Otherwise an Insurances event
            // carrying the destination is passed to the navigator's tryEmit.
            if (tmp != null) {
                Insurances authorities = new Insurances(tmp);
                provider.getNavigator().tryEmit(authorities);
            }
        }
        else {
            QuataVanExplanationViewModel provider = fragment.getViewModel();
            provider.onBackPressed();
        }
    }

}
