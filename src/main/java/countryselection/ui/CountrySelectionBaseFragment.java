/*
 * Makes the country selection onboarding fragment Hilt-aware on top of BaseOnboardingFragment. The
 * base context is wrapped once in a FragmentContextWrapper that getContext and the layout inflater
 * expose, while component() builds the FragmentComponentManager on first use under a lock. Each
 * onAttach overload sets up the wrapper and performs a single injection pass. Subclasses must be
 * CountrySelectionFragment, and the view model factory comes from ViewModelFactorySupport wrapping
 * the default one.
 */
package countryselection.ui;

import app.http.ComponentUtils;

import app.component.ComponentSource;

import app.textfield.HiltPreconditions;
import hiltsupport.ViewModelFactorySupport;

import onboarding.BaseOnboardingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import works.temper.userscreens.ui.base.BaseOnboardingViewModel;
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment;

public abstract class CountrySelectionBaseFragment<V extends BaseOnboardingViewModel> extends BaseOnboardingFragment<V> implements ComponentSource {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Records whether the context seen at wrapper creation was a Hilt context; getContext consults
     * it once the base context is gone.
     */
    public boolean contextSet;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context and no Hilt-marked wrapper yet, there is nothing to wrap, so the
        // caller gets null.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        initializeComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it, so the default stays available inside
        // the created factory.
        return ViewModelFactorySupport.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Unlocked fast path; with the volatile field, callers after the first skip the lock.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentManager() {
        if (this.componentManager == null) {
            // Created once; repeat calls leave the first wrapper and its captured base context in
            // place.
            this.componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextSet = ComponentUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        // The flag is set before the casts, so a failing cast does not lead to a retry on the next
        // attach.
        if (!this.injected) {
            // Nothing to inject; only the component and fragment types are checked
            this.injected = true;
            // Throws ClassCastException if the component is not a CountrySelectionComponent or
            // this is not a CountrySelectionFragment.
            CountrySelectionComponent countrySelectionComponent = (CountrySelectionComponent) component();
            CountrySelectionFragment fragment = (CountrySelectionFragment) this;
            countrySelectionComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but gives inflated views the Hilt-aware context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards the kept wrapper: attaching to another activity than the one it was first created
        // for throws with this message.
        HiltPreconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            CountrySelectionComponent countrySelectionComponent = (CountrySelectionComponent) component();
            CountrySelectionFragment fragment = (CountrySelectionFragment) this;
            countrySelectionComponent.getClass();
        }
    }
}
