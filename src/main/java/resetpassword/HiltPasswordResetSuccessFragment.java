/*
 * Gives the password-reset success fragment a Hilt context wrapper, inflater and view-model
 * factory, and fetches its component when it first attaches. Each attach calls super, then
 * ensureComponentManager, which builds the wrapper once from the base context, and getContext
 * returns that same wrapper afterwards. component() creates a single FragmentComponentManager
 * under componentLock, and both attach overloads cast its component to
 * PasswordResetSuccessEntryPoint, with injectionDone keeping this to once. onAttach(Activity) also
 * checks that a repeat attach comes from the wrapper's own activity.
 */
package resetpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentSource;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import host.RightToWorkHostFragment;

import app.http.ComponentUtils;

import works.temper.userscreens.ui.resetPassword.PasswordResetSuccessFragment;

/**
 * Hilt base class of {@link PasswordResetSuccessFragment}: hands out a wrapped context and
 * looks up the fragment component when attached.
 */
public abstract class HiltPasswordResetSuccessFragment extends RightToWorkHostFragment implements ComponentSource {
    /** Context wrapper returned by {@link #getContext()}; created on first use. */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /** Lets {@link #getContext()} hand out the wrapper even without a base context. */
    public boolean injected;

    @Override
    public final Context getContext() {
        // The base context is null before attach and after detach; unless injected was set when
        // the wrapper was built, null is returned then.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed with this fragment to HiltViewModelFactories,
        // and the result serves default view-model lookups.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The wrapper is made once per instance, so a second attach reuses it, and
        // onAttach(Activity) checks its activity for that reason.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager =
                    new ViewComponentManager.FragmentContextWrapper(context, this);
            // This branch never repeats, so the value read here lasts for the instance's lifetime.
            injected = ComponentUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    /** Creates the component manager lazily, with double-checked locking. */
    @Override
    public final Object component() {
        if (fragmentComponentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Only the manager is made once; generatedComponent() is called on every call.
        return fragmentComponentManager.generatedComponent();
    }

    /** Set once the component has been looked up on the first attach. */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        // super first, so super.getContext() is non-null when ensureComponentManager builds the
        // wrapper from it.
        super.onAttach(context);
        ensureComponentManager();
        // Setting the flag before the lookup means that, of the two overloads, only the first to
        // run does it.
        if (!injectionDone) {
            injectionDone = true;
            PasswordResetSuccessEntryPoint injector = (PasswordResetSuccessEntryPoint) component();
            PasswordResetSuccessFragment fragment = (PasswordResetSuccessFragment) this;
            // The cast throws ClassCastException if the component is another type, and getClass()
            // throws NullPointerException if component() returned null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater de = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a new wrapper, not componentManager, so views inflated here get a
        // context bound to this fragment.
        return de.cloneInContext(new ViewComponentManager.FragmentContextWrapper(de, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // manager is captured before ensureComponentManager runs: on first attach it is null and
        // passes, and after that the wrapper's activity must match the argument.
        HiltPreconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Same once-only guard as onAttach(Context); the first overload to run does the lookup.
        if (!injectionDone) {
            injectionDone = true;
            PasswordResetSuccessEntryPoint injector = (PasswordResetSuccessEntryPoint) component();
            PasswordResetSuccessFragment fragment = (PasswordResetSuccessFragment) this;
            injector.getClass();
        }
    }
}
