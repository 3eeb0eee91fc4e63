package ui.home;

import app.component.ComponentSource;
import app.di3.AppComponent;
import app.di3.RepositoryFactory;
import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.RightToWorkHostFragment;
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment;

public abstract class HiltFragmentBase extends RightToWorkHostFragment implements ComponentSource {
    public dagger.hilt.android.internal.managers.j componentContextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only before any context exists and none was injected. Otherwise it always
        // hands out the component wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The field is volatile, so the unlocked read sees a fully built
     * manager. The lock ensures only one is ever created.
     */
    @Override
    public final Object component() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Both onAttach overloads reach this point. The flag makes injection run once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponentHost componentHost = (GeneratedComponentHost) this.component();
            ((HomeFragment) this).repository = RepositoryFactory.create(((AppComponent) componentHost).singletonComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j(layoutInflater, this));
    }

    /**
     * Builds the wrapper only once and records whether the base context already carries a
     * component.
     */
    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = new dagger.hilt.android.internal.managers.j(context, this);
            this.contextInjected = ComponentUtils.hasComponentContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j contextWrapper = this.componentContextWrapper;
        // Passes when no wrapper exists yet or the wrapper was made for this same activity.
        // Reattaching to another activity fails the state check.
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity;
        HiltPreconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponentHost componentHost = (GeneratedComponentHost) this.component();
            ((HomeFragment) this).repository = RepositoryFactory.create(((AppComponent) componentHost).singletonComponent);
        }
    }
}
