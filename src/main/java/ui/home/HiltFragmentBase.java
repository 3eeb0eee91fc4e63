package ui.home;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import base.RightToWorkHostFragment;
import works.temper.temperAndroid.TemperApplication;

/**
 * Base of {@link works.temper.temperAndroid.ui.home.homeContainer.HomeFragment}: its graph is the
 * app's, and its view models come from the app's factory, as the host's do.
 */
public abstract class HiltFragmentBase extends RightToWorkHostFragment implements ComponentSource {

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((TemperApplication) requireActivity().getApplication()).getViewModelFactory();
    }

    @Override
    public final Object component() {
        return ((ComponentSource) requireActivity().getApplication()).component();
    }
}
