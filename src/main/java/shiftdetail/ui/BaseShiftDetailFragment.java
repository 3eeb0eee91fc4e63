package shiftdetail.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;

import planningui.BaseFragment;

import works.temper.shiftdetail.di.ShiftDetailDependency;
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment;
import works.temper.temperAndroid.TemperApplication;

/**
 * Fragment base for the shift detail screen: its view model comes from the shift details'
 * dependency, and its navigator from the application. Concrete subclasses must be
 * ShiftDetailFragment, because injectFragment casts this to that type.
 */
public abstract class BaseShiftDetailFragment extends BaseFragment implements ComponentSource {
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((ShiftDetailFragment) this).dependency.getViewModelFactory();
    }

    @Override
    public final Object component() {
        return ((ComponentSource) requireActivity().getApplication()).component();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    public final void injectFragment() {
        if (!injected) {
            // Injects the fragment's fields, only once
            injected = true;
            ShiftDetailFragment fragment = (ShiftDetailFragment) this;
            TemperApplication app = (TemperApplication) requireContext().getApplicationContext();
            fragment.dependency = ShiftDetailDependency.Companion.get(app);
            fragment.navigator = app.getShiftApplicationFlow();
        }
    }
}
