package app.tellaDor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import base.RightToWorkHostFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j;

import works.temper.userscreens.ui.tellaDor.AddTellaDorCodeFragment;

/**
 * Lazily builds the component managers for this fragment and injects at most once per instance,
 * whichever onAttach overload runs.
 */
public abstract class AddTellaDorCodeFragmentBase extends RightToWorkHostFragment implements ComponentSource {

    public j componentManager;

    /**
     * Kept volatile so the double-checked creation in component() hands other threads a fully
     * built object.
     */
    public volatile f_2 generatedComponentManager;

    public final Object componentLock;

    public boolean injected;

    public boolean contextReady;

    public AddTellaDorCodeFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the first manager creation found a detached
        // context allowed. In that case the wrapper is returned even after detach.
        if (super.getContext() != null || contextReady) {
            ensureComponentManager();
            return componentManager;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new f_2(this);
                }
            }
        }
        return generatedComponentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads can run. The flag lets only the first one do the injection.
        if (!injected) {
            injected = true;
            // The component has nothing to inject into this fragment.
            AddTellaDorCodeFragmentInjector injector = (AddTellaDorCodeFragmentInjector)component();
            AddTellaDorCodeFragment addTellaDorCodeFragment = ((AddTellaDorCodeFragment)this);
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a fresh wrapper on every call, leaving the one from super
        // unchanged.
        return layoutInflater.cloneInContext(new j(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Created once only. A later attach reuses the first wrapper, which the activity check
        // below relies on.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new j(context, this);
            contextReady = ComponentUtils.allowsDetachedContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j j2 = componentManager;
        // Runs before ensureComponentManager, because afterwards the manager is never null. With
        // no manager, the first attach always passes.
        HiltPreconditions.checkState(((j2 == null || f_2.b(j2) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            AddTellaDorCodeFragmentInjector injector = (AddTellaDorCodeFragmentInjector)component();
            AddTellaDorCodeFragment addTellaDorCodeFragment = ((AddTellaDorCodeFragment)this);
            injector.getClass();
        }
    }
}
