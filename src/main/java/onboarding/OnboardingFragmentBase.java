/*
 * Prepares an onboarding fragment for dependency injection. It wraps the host context in a j,
 * lazily builds one f_2 from this fragment, and takes that f_2's i() as the injector. The
 * injection step runs only on the first attach. getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the plain ones, and view models come from HiltViewModelFactories.
 * Both onAttach overloads call ensureComponentContext before component().
 */
package onboarding;

import app.component.ComponentSource;
import app.feedback.watchers.BaseOnboardingFragment;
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

import works.temper.userscreens.ui.base.BaseOnboardingViewModel;
import works.temper.userscreens.ui.termsandconditions.TermsAndConditionsFragment;

public abstract class OnboardingFragmentBase<V extends BaseOnboardingViewModel> extends BaseOnboardingFragment<V> implements ComponentSource
{
    public j componentContext;
    /**
     * volatile so that the double-checked creation in component() never hands another thread a
     * partly built object.
     */
    public volatile f_2 componentManager;
    public final Object componentLock;
    /**
     * Set from ComponentUtils.isGetContextFixDisabled when the wrapper is built; when true,
     * getContext returns the wrapper even while super.getContext() is null.
     */
    public boolean contextReady;
    /**
     * Shared by both onAttach overloads, so the injection step happens once per instance.
     */
    public boolean injected;
    
    public OnboardingFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    public final Object component() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }
    
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextReady is still false, so null comes
        // back instead of a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        this.ensureComponentContext();
        return componentContext;
    }
    
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final j componentContext = this.componentContext;
        // The first attach passes because no wrapper exists yet. A later attach must bring the
        // same activity that f_2.b reports for the existing wrapper, or checkState fails with the
        // message shown.
        HiltPreconditions.checkState(componentContext == null || f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!injected) {
            injected = true;
            final TermsAndConditionsFragment_GeneratedInjector injector = (TermsAndConditionsFragment_GeneratedInjector)this.component();
            final TermsAndConditionsFragment fragment = (TermsAndConditionsFragment)this;
            injector.getClass();
        }
    }
    
    public final void ensureComponentContext() {
        // Only the first call builds the wrapper, so a later host context is never rewrapped;
        // onAttach(Activity) checks for that case.
        if (componentContext == null) {
            componentContext = new j(super.getContext(), this);
            contextReady = ComponentUtils.isGetContextFixDisabled(super.getContext());
        }
    }
    
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new j(onGetLayoutInflater, this));
    }
    
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!injected) {
            injected = true;
            final TermsAndConditionsFragment_GeneratedInjector injector = (TermsAndConditionsFragment_GeneratedInjector)this.component();
            final TermsAndConditionsFragment fragment = (TermsAndConditionsFragment)this;
            injector.getClass();
        }
    }
}
