package app.noshow.dispute;

import app.http.ComponentUtils;

import app.textfield.HiltViewModelFactories;
import app.textfield.HiltPreconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.j;
import dagger.hilt.android.internal.managers.f_2;

import tellador.TellaDorHostFragment;

import app.component.ComponentSource;

import works.temper.noshow.ui.dispute.NoShowDisputeFragment;

public abstract class NoShowDisputeFragmentBase extends TellaDorHostFragment implements ComponentSource {
    public j componentContext;
    public boolean componentContextChecked;
    public final Object componentLock = new Object();
    public volatile f_2 fragmentComponentManager;
    public boolean injected = false;

    @Override
    public final Object component() {
        // Double-checked creation. The volatile field lets readers see a fully built manager, and
        // the lock stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new f_2(this);
                }
            }
        }
        return this.fragmentComponentManager.i();
    }

    @Override
    public final Context getContext() {
        // Before the fragment has a context, this returns null, unless componentContextChecked was
        // set when the wrapper was made.
        if (super.getContext() == null && !this.componentContextChecked) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is always passed through Hilt's wrapper, so view models come from
        // the component.
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // The wrapper is built only once, from the first context seen. Later context changes are
        // caught by the check in onAttach instead.
        if (this.componentContext == null) {
            this.componentContext = new j(super.getContext(), this);
            this.componentContextChecked = ComponentUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j wrapper = this.componentContext;
        // A null wrapper means this is the first attach. A later attach with another activity
        // fails this check.
        HiltPreconditions.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads share this flag, so the component lookup runs only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            NoShowDisputeFragmentInjector injector = (NoShowDisputeFragmentInjector) component();
            NoShowDisputeFragment fragment = (NoShowDisputeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped for this fragment, not the plain inflater's
        // context.
        return onGetLayoutInflater.cloneInContext(new j(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            NoShowDisputeFragmentInjector injector = (NoShowDisputeFragmentInjector) component();
            NoShowDisputeFragment fragment = (NoShowDisputeFragment) this;
            injector.getClass();
        }
    }
}
