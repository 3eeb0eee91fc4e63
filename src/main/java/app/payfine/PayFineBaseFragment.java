package app.payfine;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import base.RightToWorkHostFragment;
import works.temper.jobapplication.ui.payfine.PayFineFragment;
import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.temperAndroid.TemperApplication;

/**
 * Base of {@link PayFineFragment}: its view model comes from the app's factory, and its region
 * settings from the app's provider, set once on the first attach.
 */
public abstract class PayFineBaseFragment extends RightToWorkHostFragment implements ComponentSource {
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
            ((PayFineFragment) this).regionSettingsProvider = RegionSettingsProvider.Companion.getInstance(context.getApplicationContext());
        }
    }
}
