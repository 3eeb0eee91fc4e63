package app.payfine;

import D7.u3_2;

import E7.i2_2;
import E7.v2_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di3.FragmentComponentImpl;

import app.tellador.TellaDorHostFragment;

import works.temper.quatavan.core.RegionSettingsProvider;

import works.temper.jobapplication.ui.payfine.PayFineFragment;

/**
 * Builds its dependency component lazily and injects fields at most once per instance, on the
 * first onAttach call.
 */
public abstract class PayFineBaseFragment extends TellaDorHostFragment implements Qe.b_2 {
    public dagger.hilt.android.internal.managers.j componentManager;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.f_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach there is no base context and none has been wrapped, so null is returned
        // instead of a wrapper around nothing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i2_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // Double-checked locking on a volatile field ensures only one component manager is
        // created, even under concurrent calls.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return cachedComponentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment, not the bare inflater
        // context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j(layoutInflater, this));
    }

    public final void initComponentManager() {
        // The wrapper is built only once; later calls keep the first base context.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.j(super.getContext(), this);
            contextInjected = u3_2.c(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // The flag is set before injecting, so repeated attaches skip injection and a failed
            // injection is not retried.
            injected = true;
            // This cast to PayFineFragment means any other subclass throws ClassCastException
            // here.
            PayFineFragmentInjector injector = (PayFineFragmentInjector) i();
            ((PayFineFragment) this).regionSettingsProvider = (RegionSettingsProvider) ((FragmentComponentImpl) injector).singletonComponent.regionSettingsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j manager = componentManager;
        // The check passes on first attach, when no wrapper exists. After that, attaching to a
        // different activity fails with this message.
        v2_2.a(manager == null || dagger.hilt.android.internal.managers.f_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
