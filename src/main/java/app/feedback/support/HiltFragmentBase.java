package app.feedback.support;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import base.RightToWorkHostFragment;
import works.temper.temperAndroid.TemperApplication;

/**
 * Base of {@link works.temper.shiftdetail.ui.feedback.ShiftFeedbackFragment}: its graph is the
 * app's, and its view model comes from the app's factory, as home's does.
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
