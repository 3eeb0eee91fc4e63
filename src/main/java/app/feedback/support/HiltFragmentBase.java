package app.feedback.support;

import app.base.TellaDorHostFragment;
import app.component.ComponentSource;
import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j;

import works.temper.shiftdetail.ui.feedback.ShiftFeedbackFragment;

/**
 * Fragment base that wraps the context once on first use and runs a one-time setup step after
 * attach.
 */
public abstract class HiltFragmentBase extends TellaDorHostFragment implements ComponentSource {
	public final Object componentLock = new Object();
	public boolean contextInjected;
	public boolean injected = false;
	public j contextWrapper;
	public volatile f_2 componentManager;

	@Override
	public final Context getContext() {
		// Returns null only while the base context is null and the disable flag is unset; once the
		// flag is set, the wrapper is returned even after detach.
		if (super.getContext() == null && !contextInjected) {
			return null;
		} else {
			injectIfNeeded();
			return contextWrapper;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object component() {
		// Double-checked locking: the volatile field plus a second check under the lock make sure
		// only one f_2 is ever built.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new f_2(this);
				}
			}
		}
		return componentManager.i();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
		// The injected flag makes this run once, even when both onAttach overloads are called.
		if (!injected) {
			injected = true;

			// The generated injector has no members to inject into this fragment
			HiltFragmentBase_GeneratedInjector injector = (HiltFragmentBase_GeneratedInjector) component();
			ShiftFeedbackFragment fragment = (ShiftFeedbackFragment) this;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Each call returns a clone around a new j, so the parent inflater is left unchanged.
		return layoutInflater.cloneInContext(new j(layoutInflater, this));
	}
	public final void injectIfNeeded() {
		// Built only once, so later calls keep the wrapper made from the first base context.
		if (contextWrapper == null) {
			contextWrapper =
					new j(super.getContext(), this);
			contextInjected = ComponentUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		j parentContext = contextWrapper;
		// Passes on first attach, or when f_2.b of the existing wrapper is this same activity
		// instance; otherwise checkState fails.
		HiltPreconditions.checkState(
				parentContext == null || f_2.b(parentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
		if (!injected) {
			injected = true;

			// The generated injector has no members to inject into this fragment
			HiltFragmentBase_GeneratedInjector injector = (HiltFragmentBase_GeneratedInjector) component();
			ShiftFeedbackFragment fragment = (ShiftFeedbackFragment) this;
		}
	}
}
