/*
 * Base fragment that connects a fragment to Hilt injection. The component manager is created
 * lazily and at most once, under componentLock. The fragment's context is wrapped in a
 * FragmentContextWrapper, which getContext returns and which is built by initComponentManager. A
 * second wrapper is cloned into the layout inflater so inflated views resolve through this
 * fragment. Both onAttach overloads share the injected flag, so the component lookup on attach
 * runs once per instance. The Activity overload also fails if the fragment is re-attached to a
 * different activity.
 */
package app.noshow;

import app.component.ComponentSource;

import app.http.ComponentUtils;

import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.host.TellaDorHostFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import works.temper.noshow.ui.NoShowDisputeRootFragment;

public abstract class HiltInjectedFragment extends TellaDorHostFragment implements ComponentSource {
    /**
     * Monitor that serialises the first creation of componentManagerHolder.
     */
    public final Object componentLock;
    /**
     * Volatile so the unsynchronised first check in component() sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Recorded from ComponentUtils.isContextReady when the wrapper is built, and read by
     * getContext when the base context is null.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set on the first attach so later onAttach calls skip the component lookup.
     */
    public boolean injected;

    public HiltInjectedFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initComponentManager() {
        // The wrapper is built only once, so repeated attaches reuse the first one.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextReady = ComponentUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the readiness flag was not set;
        // otherwise callers get the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt for this fragment.
        return HiltViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before the component is fetched, because findActivity in the
        // other overload inspects it.
        initComponentManager();
        if (!injected) {
            injected = true;
            // The component is cast to CertificatesOverviewUiState, and a mismatched type throws
            // ClassCastException here.
            CertificatesOverviewUiState overview = (CertificatesOverviewUiState) this.component();
            NoShowDisputeRootFragment fragment = (NoShowDisputeRootFragment) this;
            // getClass throws NullPointerException if the component was null.
            overview.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fresh wrapper, so views inflated from it resolve this
        // fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity; attaching to another
        // one fails with the given message.
        HiltPreconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentManager();
        if (!injected) {
            injected = true;
            CertificatesOverviewUiState overview = (CertificatesOverviewUiState) this.component();
            NoShowDisputeRootFragment fragment = (NoShowDisputeRootFragment) this;
            overview.getClass();
        }
    }
}
