/*
 * Hilt-style base fragment for onboarding screens. It lazily builds a per-fragment component
 * manager and wraps the fragment's context and layout inflater so lookups go through it. It also
 * routes the default ViewModel factory through Hilt. Both onAttach overloads create the context
 * wrapper and then run a one-time injection step guarded by the injected flag. getContext hands
 * out the wrapper instead of the raw host context.
 */
package app.quatavan;

import app.component.ComponentSource;
import app.feedback.watchers.FeedbackWatcherFragment;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;
import app.http.ComponentUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import works.temper.userscreens.ui.base.BaseOnboardingViewModel;
import works.temper.userscreens.ui.explanation.QuataVanExplanationFragment;

public abstract class BaseOnboardingFragment<V extends BaseOnboardingViewModel> extends FeedbackWatcherFragment<V> implements ComponentSource {
    public FragmentContextWrapper componentManager;
    public boolean componentNeedsInject;
    /**
     * Volatile so that the double-checked creation in component() publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager activityComponentManager;
    public final Object componentLock  = new Object();
    public boolean injected = false;

    @Override
    public final Object component() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // With no wrapper yet, this is the first attach and the check passes. Otherwise the
        // activity behind the existing wrapper must be the one now attaching, so a fragment
        // reattached to a different activity fails the state check.
        if (contextWrapper != null) {z = false;}
        HiltPreconditions.checkState(z || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // The flag makes the injection step run only once, even when onAttach runs again.
        if (!this.injected) {
            this.injected = true;
            // These casts require the component and this fragment to be those concrete types; any
            // other type throws ClassCastException here.
            AvailableInsurancesCompanion provider = (AvailableInsurancesCompanion) this.component();
            BaseOnboardingFragment injectable = this;
            QuataVanExplanationFragment injectable1 = (QuataVanExplanationFragment) injectable;
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AvailableInsurancesCompanion provider = (AvailableInsurancesCompanion) this.component();
            BaseOnboardingFragment injectable = this;
            QuataVanExplanationFragment injectable1 = (QuataVanExplanationFragment) injectable;
        }
    }

    /**
     * Builds the wrapper only once, over the host context, and records whether that context is a
     * Hilt context; getContext relies on that flag.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            boolean bl = ComponentUtils.isHiltContext(super.getContext());
            this.componentNeedsInject = bl;
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around the parent inflater, so views inflated for
        // this fragment see the fragment-scoped context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the recorded context was not a Hilt
        // one. Otherwise it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.componentNeedsInject) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
