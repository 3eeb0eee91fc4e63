/*
 * Supplies the thank-you fragment's view model factory and component from the hosting application,
 * and triggers graph injection from onAttach. Both overrides call requireActivity, so they work
 * only while the fragment is attached to an activity.
 */
package app.tellaDor;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;

import base.RightToWorkHostFragment;

import works.temper.temperAndroid.TemperApplication;
import works.temper.userscreens.di.IdentityScreensGraph;
import works.temper.userscreens.ui.tellaDor.TellaDorThankYouFragment;

/**
 * Base of {@link TellaDorThankYouFragment}: the core's profile updates listener come from the app's graph, set once on the first attach.
 */
public abstract class TellaDorThankYouFragmentBase extends RightToWorkHostFragment implements ComponentSource {

    /**
     * Ensures a repeated onAttach on the same instance, after a detach, does not inject again.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((TemperApplication) requireActivity().getApplication()).getViewModelFactory();
    }

    @Override
    public final Object component() {
        return ((ComponentSource) requireActivity().getApplication()).component();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            // The cast requires this object to be a TellaDorThankYouFragment; any other subclass
            // fails here with ClassCastException.
            IdentityScreensGraph.Companion.get(context).inject((TellaDorThankYouFragment) this);
        }
    }
}
