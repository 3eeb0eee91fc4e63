/*
 * Base fragment that attaches a Hilt component to each shift-action screen. It lazily builds a
 * FragmentComponentManager, wraps its context and layout inflater in a FragmentContextWrapper tied
 * to this fragment, and runs one-time injection when attached. Whichever onAttach overload runs
 * first creates the wrapper and sets the injected flag, and later calls reuse both.
 */
package app.shift.ui2;

import app.http.ComponentUtils;

import app.textfield.ViewModelFactories;
import app.textfield.HiltPreconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.component.ComponentSource;
import consent.flags.BaseVmFragment;

import works.temper.jobapplication.base.BaseShiftActionViewModel;
import works.temper.jobapplication.ui.intro.ShiftTypeIntroFragment;

public abstract class ShiftActionFragment<V extends BaseShiftActionViewModel> extends BaseVmFragment<V> implements ComponentSource {
    /**
     * Volatile so that the double-checked creation in component() publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public FragmentContextWrapper componentContext;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while the parent context is null and contextReady is still false;
        // otherwise the wrapper is built if needed and returned in place of the raw context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Checked again inside the lock so that two threads racing here still create only one
        // manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag limits injection to one run even if both onAttach overloads are called.
        if (!injected) {
            injected = true;
            AppearanceModelCompanion aesFragment = ((AppearanceModelCompanion) component());
            // Injection only checks the fragment type and that the entry point is non-null.
            ShiftTypeIntroFragment fragment = (ShiftTypeIntroFragment) this;
            aesFragment.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in the wrapper context makes views inflated by this fragment see
        // the component-aware context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextReady = ComponentUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires any reattach to come from the same activity as the existing wrapper; a first
        // attach passes because the wrapper is still null.
        HiltPreconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();

        if (!injected) {
            injected = true;
            AppearanceModelCompanion aesFragment = ((AppearanceModelCompanion) component());
            // Injection only checks the fragment type and that the entry point is non-null.
            ShiftTypeIntroFragment fragment = (ShiftTypeIntroFragment) this;
            aesFragment.getClass();
        }
    }
}
