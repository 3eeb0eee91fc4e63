/*
 * Base fragment that wires Hilt injection and a wrapped context into SelsaDexListFragment.
 * getContext and both onAttach overloads call initializeComponentManager so the wrapper exists
 * before it is returned. i() lazily builds the component that onAttach casts to
 * SelsaDexListFragmentInjector, and the injected flag makes that step run at most once per
 * instance, whichever onAttach comes first.
 */
package selsadex;

import D7.u3_2;

import E7.i2_2;
import E7.v2_2;

import Qe.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.RightToWorkHostFragment;

import works.temper.freeflex.planning.ui.shifts.selsadex.SelsaDexListFragment;

public abstract class SelsaDexFragmentBase extends RightToWorkHostFragment implements b_2 {

    /**
     * Context wrapper for the Fragment, created on first use.
     */
    public dagger.hilt.android.internal.managers.j componentManager;

    /**
     * Lets getContext() return the wrapper even while the base context is null.
     */
    public boolean contextReady;

    // Created lazily, at most once.
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentManager();
        return componentManager;
    }

    /**
     * Inflates views with the Fragment's context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh j is built from the inflater on each call, separate from componentManager, and
        // the cloned inflater uses it as its context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j(layoutInflater, this));
    }

    /**
     * Creates the context wrapper for the Fragment if it does not exist yet.
     */
    public final void initializeComponentManager() {
        // Runs once: later calls keep the first wrapper and the first contextReady value, even if
        // super.getContext() changes.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.j(super.getContext(), this);
            contextReady = u3_2.c(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context p0) {
        super.onAttach(p0);
        initializeComponentManager();
        if (!injected) {
            injected = true;
            SelsaDexListFragmentInjector injector = (SelsaDexListFragmentInjector) i();
            SelsaDexListFragment kiiFragment = (SelsaDexListFragment) this;
            // Only dereferences the component, so a null from i() fails here with
            // NullPointerException.
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i2_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // The volatile read skips the lock once the component is set, and the second check under
        // componentLock stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return generatedComponent.i();
    }

    @Override
    public final void onAttach(Activity p0) {
        super.onAttach(p0);

        // Checks that componentManager is still null or that f_2.b of it equals p0, using the
        // given message.
        v2_2.a(
                        componentManager == null || dagger.hilt.android.internal.managers.f_2.b(componentManager) == p0,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
                );
        initializeComponentManager();
        if (!injected) {
            injected = true;
            SelsaDexListFragmentInjector injector = (SelsaDexListFragmentInjector) i();
            SelsaDexListFragment kiiFragment = (SelsaDexListFragment) this;
            injector.getClass();
        }
    }
}
