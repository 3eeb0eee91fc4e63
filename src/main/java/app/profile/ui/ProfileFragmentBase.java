/*
 * Base for the profile fragment that wraps the fragment's context in a component-aware wrapper and
 * builds the fragment component lazily. Both onAttach overloads first call ensureComponentContext,
 * then use component() to reach a RepositoryFactory and store its navigator on the ProfileFragment
 * subclass, once per instance. getContext and onGetLayoutInflater hand out wrappers, and view
 * models are created through HiltViewModelFactories.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di3.RepositoryFactory;
import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import works.temper.profile.ui.profile.ProfileFragment;

public abstract class ProfileFragmentBase extends app.tellador.TellaDorHostFragment implements app.component.ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public boolean disableGetContext;

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless disableGetContext was
        // set true earlier.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return contextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking: the volatile field and componentLock together ensure only one
        // FragmentComponentManager is created, even if threads race here.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The injected flag limits injection to the first attach; later attaches keep the
        // navigator already stored.
        if (!injected) {
            injected = true;
            // Assumes the concrete fragment is a ProfileFragment and the component implements
            // RepositoryFactory; otherwise these casts throw ClassCastException.
            ProfileEntryPoint componentManager = (ProfileEntryPoint) component();
            ((ProfileFragment) this).navigator =
                    ((RepositoryFactory) componentManager).createNavigator();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    public final void ensureComponentContext() {
        // The wrapper is made only once, which is why onAttach(Activity) checks that a later
        // attach uses the same activity.
        if (contextManager == null) {
            contextManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContext = ComponentUtils.hasHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextManager = this.contextManager;
        // Fails when an existing wrapper belongs to a different activity, as happens when the
        // fragment is reused for another one.
        HiltPreconditions.checkState(
                contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ProfileEntryPoint componentManager = (ProfileEntryPoint) component();
            ((ProfileFragment) this).navigator =
                    ((RepositoryFactory) componentManager).createNavigator();
        }
    }
}
