/*
 * Supplies a fragment with its Hilt component and a context wrapper. getContext, both onAttach
 * overloads and ensureComponentManager share one FragmentContextWrapper, which is built lazily
 * from the base context the first time it is needed. component() creates the
 * FragmentComponentManager on first use, with double-checked locking on componentLock. Each
 * onAttach requests the component once, guarded by the injected flag. The ViewModel factory comes
 * from HiltViewModelFactories wrapped around the default factory.
 */
package app.ui.base;

import app.http.ComponentUtils;

import app.textfield.HiltViewModelFactories;
import app.textfield.HiltPreconditions;

import app.component.ComponentSource;

import tellador.TellaDorHostFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment;

public abstract class HiltShiftsOverviewFragment extends TellaDorHostFragment implements ComponentSource {
    /**
     * Returned by getContext in place of the base context; once built, it is kept for the
     * fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from ComponentUtils.isGetContextFixDisabled; when true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean contextReady;
    /**
     * Declared volatile so that the unlocked null check in component() sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the component request run once, even when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before the first attach, both checks hold and null is returned; after detach, null comes
        // back unless contextReady was set true.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // The flag is set before the component is requested, so a later onAttach call skips the
        // request.
        if (!this.injected) {
            this.injected = true;
            // Builds the component; this fragment has no members to inject.
            ShiftsOverviewComponent injector = (ShiftsOverviewComponent) this.component();
            ShiftsOverviewFragment fragment = (ShiftsOverviewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new FragmentContextWrapper around the inflater, so views inflated
        // through it get a context tied to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built from whatever base context exists at the first call; later calls keep this
            // wrapper unchanged.
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextReady = ComponentUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Throws if an earlier attach already built the wrapper for a different activity, because
        // the wrapper never switches to a new context.
        HiltPreconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Builds the component; this fragment has no members to inject.
            ShiftsOverviewComponent injector = (ShiftsOverviewComponent) this.component();
            ShiftsOverviewFragment fragment = (ShiftsOverviewFragment) this;
        }
    }
}
