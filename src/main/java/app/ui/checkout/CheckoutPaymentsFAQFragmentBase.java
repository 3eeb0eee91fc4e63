package app.ui.checkout;

import app.http.ComponentUtils;

import app.textfield.HiltViewModelFactories;
import app.textfield.HiltPreconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j;

import base.BaseFragment;

import app.di.FragmentComponentImpl;

import app.component.ComponentSource;

import works.temper.quatavan.core.QuatavanCore;
import works.temper.shiftdetail.ui.checkout.paymentProcessInfo.CheckoutPaymentsFAQFragment;

public abstract class CheckoutPaymentsFAQFragmentBase extends BaseFragment implements ComponentSource {
    public j componentContext;
    public boolean componentContextChecked;
    public final Object componentLock = new Object();
    public volatile f_2 fragmentComponentManager;
    public boolean injected = false;

    @Override
    public final Object component() {
        // Double-checked creation. The volatile field publishes a fully built manager, and the
        // lock ensures only one is made.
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
        // Returns null until the fragment has a context, unless componentContextChecked was
        // already set.
        if (super.getContext() == null && !this.componentContextChecked) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Built once from the first context. A later attach with another activity is rejected by
        // the check in onAttach.
        if (this.componentContext == null) {
            this.componentContext = new j(super.getContext(), this);
            this.componentContextChecked = ComponentUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j wrapper = this.componentContext;
        // A null wrapper means this is the first attach. Re-attaching to a different activity
        // fails here.
        HiltPreconditions.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment.
        return onGetLayoutInflater.cloneInContext(new j(onGetLayoutInflater, this));
    }

    /**
     * Both onAttach overloads call this. The injected flag makes quatavanCore get assigned only on
     * the first attach.
     */
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        CheckoutPaymentsFAQFragmentInjector injector = (CheckoutPaymentsFAQFragmentInjector) component();
        ((CheckoutPaymentsFAQFragment) this).quatavanCore = (QuatavanCore) ((FragmentComponentImpl) injector).singletonComponent.quatavanCoreProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }
}
