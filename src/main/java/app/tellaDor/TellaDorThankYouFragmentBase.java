package app.tellaDor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;
import app.di3.RepositoryFactory;
import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import profile.CompleteProfileUpdatesListener;

import base.RightToWorkHostFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j;

import works.temper.userscreens.ui.tellaDor.TellaDorThankYouFragment;

/**
 * Lazily builds the component managers and sets completeProfileUpdatesListener once, whichever
 * onAttach overload runs first.
 */
public abstract class TellaDorThankYouFragmentBase extends RightToWorkHostFragment implements ComponentSource {

    public j componentManager;

    /**
     * Kept volatile so the double-checked creation in component() hands other threads a fully
     * built object.
     */
    public volatile f_2 generatedComponentManager;

    public final Object componentLock;

    public boolean injected;

    public boolean contextReady;

    public TellaDorThankYouFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a detached context was allowed when the manager was
        // first created. In that case the wrapper outlives detach.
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
        // The listener is set here, so it is null until the fragment attaches.
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new j(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Created once only. contextReady is computed from the context present at that first call.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new j(context, this);
            contextReady = ComponentUtils.allowsDetachedContext(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so a throwing cast is not retried on the next attach.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ClientModel clientModel = (ClientModel)component();
            TellaDorThankYouFragment tellaDorThankYouFragment = ((TellaDorThankYouFragment)this);
            // Throws ClassCastException if the component is not a RepositoryFactory.
            tellaDorThankYouFragment.completeProfileUpdatesListener = (CompleteProfileUpdatesListener)((RepositoryFactory)clientModel).appComponent.profileUpdatesProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j j2 = componentManager;
        // Must run before ensureComponentManager, which leaves the manager non-null. A first
        // attach with no manager always passes.
        HiltPreconditions.checkState(((j2 == null || f_2.b(j2) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}
