/*
 * Abstract fragment base that hands out a j, built once from the base context and this fragment,
 * as its context, and makes view models through a wrapped default factory. The component is
 * created lazily, once, under a lock. On the first attach only, whichever onAttach overload runs,
 * the GetStartedFragment's navigator is set from that component. Any subclass other than
 * GetStartedFragment fails its cast on attach.
 */
package app.getstarted.flow;

import app.component.ComponentSource;
import app.di3.FragmentComponentImpl;
import app.feedback.watchers.BaseWatcherFragment;
import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j;

import works.temper.userscreens.ui.base.BaseOnboardingViewModel;
import works.temper.userscreens.ui.getStarted.GetStartedFragment;

public abstract class ViewModelHiltFragment<V extends BaseOnboardingViewModel> extends BaseWatcherFragment<V> implements ComponentSource {

    public j componentManager;

    /**
     * Set together with componentManager from the base context. When true, getContext returns the
     * j even if the base context is null.
     */
    public boolean disableGetContextFix;

    public volatile f_2 generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads, so injection runs once whichever is called. It is set
     * before injecting, so an injection that throws is not retried.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Without an attached context, null is returned unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (generatedComponentManager == null) {
            // Double-checked locking: the volatile read skips the lock once the manager exists,
            // and the second check inside keeps two threads from each creating one.
            synchronized (componentManagerLock) {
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
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component must be a GetStartedComponent that is also a FragmentComponentImpl,
            // and this must be a GetStartedFragment, or a ClassCastException is thrown.
            GetStartedComponent getStartedComponent = (GetStartedComponent) component();
            ((GetStartedFragment) this).navigator = ((FragmentComponentImpl) getStartedComponent).createNavigator();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new j from the inflater and this fragment, separate from
        // componentManager.
        return inflater.cloneInContext(new j(inflater, this));
    }

    public final void initializeComponentContext() {
        // Runs only while no j exists, so a later attach keeps the first j and the flag computed
        // alongside it.
        if (componentManager == null) {
            Context currentContext = super.getContext();
            componentManager = new j(currentContext, this);
            disableGetContextFix = ComponentUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j contextWrapper = componentManager;
        // This check runs before initializeComponentContext, because that method keeps an existing
        // j. A repeat attach passes only if f_2.b of the earlier j returns this same activity.
        HiltPreconditions.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            GetStartedComponent getStartedComponent = (GetStartedComponent) component();
            ((GetStartedFragment) this).navigator = ((FragmentComponentImpl) getStartedComponent).createNavigator();
        }
    }
}
