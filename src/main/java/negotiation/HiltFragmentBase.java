/*
 * Base class for a Hilt fragment that builds its dependency component lazily and injects
 * NegotiationFragment once. Both onAttach overloads first build a j from the host context and this
 * fragment, then call injectIfNeeded. That call fetches the component, casts it to
 * NegotiationFragmentInjector and sets repositoryFactory from the singleton component's provider.
 * getContext and onGetLayoutInflater hand out j-based contexts instead of the raw one, and the
 * ViewModel factory is routed through HiltViewModelFactories.
 */
package negotiation;

import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;
import app.component.ComponentSource;
import app.di3.RepositoryFactory;
import consent.flags.BaseVmFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j;

import di.FragmentComponentImpl;

import works.temper.jobapplication.ui.negotiation.NegotiationFragment;

public abstract class HiltFragmentBase extends BaseVmFragment implements ComponentSource {
    public j componentContext;
    /**
     * Read from ComponentUtils when the component context is first built. When it is true,
     * getContext still returns the component context even after the framework context has gone
     * null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile, so that the double-checked creation in component() publishes a fully built f_2 to
     * other threads; componentManagerLock guards the creation itself.
     */
    public volatile f_2 componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Limits injection to one run per instance, even though both onAttach overloads call
     * injectIfNeeded.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the framework has no context and the fix flag is false; otherwise
        // it builds the component context if needed and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context built as a j from the
        // original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new j(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the context and reads the fix flag, both from the framework
        // context at that moment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new j(context, this);
            this.disableGetContextFix = ComponentUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so if component() or the casts throw, a later
            // call does not try again.
            this.injected = true;
            // These casts require the component to be a FragmentComponentImpl that is also a
            // NegotiationFragmentInjector, and this to be a NegotiationFragment; any other
            // subclass gets a ClassCastException.
            NegotiationFragmentInjector injector = (NegotiationFragmentInjector) component();
            NegotiationFragment negotiationFragment = (NegotiationFragment) this;
            negotiationFragment.repositoryFactory = (RepositoryFactory) ((FragmentComponentImpl) injector).singletonComponent.repositoryFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j attachedContext = this.componentContext;
        // Runs before the context is built, so the first attach passes because the context is
        // still null. On a later attach, f_2.b of the existing context must be this same activity,
        // or checkState fails with the given message.
        HiltPreconditions.checkState(attachedContext == null || f_2.b(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
