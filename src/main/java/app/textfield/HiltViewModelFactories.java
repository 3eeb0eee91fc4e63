package app.textfield;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/// Hilt's view model factories (DefaultViewModelFactories), as the generated Hilt bases call them.
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {}

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
