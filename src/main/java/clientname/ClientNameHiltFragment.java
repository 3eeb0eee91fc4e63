/*
 * Wires Hilt into the client-name filter fragment. It wraps the fragment's context and layout
 * inflater so Hilt can reach the fragment component, creates that component lazily, and injects
 * the view model factory. Attachment sets the order: onAttach first builds the context wrapper and
 * then calls inject, which reads the component. inject does its work at most once per instance,
 * and the Activity overload checks that a later attach uses the same activity as the existing
 * wrapper.
 */
package clientname;

import api.FiltersApi;

import app.http.ComponentUtils;
import app.component.ComponentSource;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.FilterFragmentComponent;

import factories.ProviderFactory;

import fragments.BaseFragment;

import providers.InstanceProvider;

import works.temper.filters.data.FiltersRepository;
import works.temper.filters.ui.clientName.FilterClientNameFragment;

public abstract class ClientNameHiltFragment extends BaseFragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in component sees a fully built manager without
     * taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated attach calls do not rebuild the view model factory.
     */
    public boolean componentContextInjected = false;
    public boolean injected;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and injected still false, there is nothing to wrap, so null is
        // returned as for a detached fragment.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.component.ComponentSource
    public final Object component() {
        // The null check is repeated inside the lock so two threads racing here create only one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Set only on the first call, from whatever base context exists at that moment.
            this.injected = ComponentUtils.isHiltFragment(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see a Hilt FragmentContextWrapper rather than the plain
        // inflater context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        if (!this.componentContextInjected) {
            this.componentContextInjected = true;
            // The component is cast to FilterFragmentComponent. The repository is built from the
            // singleton component's FiltersApi provider and wrapped into the fragment's
            // viewModelFactory.
            CheckoutModelCompanion injector = (CheckoutModelCompanion) component();
            FilterClientNameFragment fragment = (FilterClientNameFragment) this;
            FilterFragmentComponent fragmentComponent = (FilterFragmentComponent) injector;
            InstanceProvider provider = new InstanceProvider(new FiltersRepository((FiltersApi) fragmentComponent.singletonComponent.filtersApiProvider.get()), 22);
            fragment.viewModelFactory = new ProviderFactory(provider, 18);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Only a later attach to a different activity clears the flag; a first attach, with no
        // wrapper yet, always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        HiltPreconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
