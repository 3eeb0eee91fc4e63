package app.substitution;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import base.RightToWorkHostFragment;
import tracking.DataComponent;
import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteFragment;
import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteViewModel;
import works.temper.temperAndroid.TemperApplication;

/**
 * Fragment base for SelectSubstituteFragment: view models come from the app's factory, and the
 * screen's own view model, on the shared one, from the factory set on the first attach. inject()
 * casts this to SelectSubstituteFragment, so any other subclass fails with ClassCastException.
 */
public abstract class HiltFragment extends RightToWorkHostFragment implements ComponentSource {

    public boolean injected = false;

    public boolean hasBottomNavigation() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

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
        inject();
    }

    public final void inject() {
        // The flag is set first, so injection runs at most once and is not retried if it throws.
        if (!injected) {
            injected = true;
            SelectSubstituteFragment fragment = (SelectSubstituteFragment) this;
            DataComponent dataComponent = new DataComponent(((TemperApplication) requireContext().getApplicationContext()).getAnalyticsService());
            fragment.viewModelFactory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new SelectSubstituteViewModel(fragment.getSharedViewModel(), dataComponent);
                }
            };
        }
    }
}
