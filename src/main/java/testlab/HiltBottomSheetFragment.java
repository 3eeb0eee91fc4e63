/*
 * Base fragment that wires Hilt injection into TestLabBottomSheetFragment. It wraps the base
 * context in a component-manager context, builds the fragment component lazily under a lock, and
 * on first attach copies a RegionSettingsProvider from the singleton component into the fragment.
 * getContext and both onAttach overloads go through initComponentManager, which creates the
 * wrapper only once, and the injected flag keeps injection to a single run across the two
 * overloads.
 */
package testlab;

import app.component.ComponentSource;
import app.di.FragmentComponentImpl;
import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bottomsheet.Hilt_TestLabBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment;
import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment_MembersInjector;

public abstract class HiltBottomSheetFragment extends Hilt_TestLabBottomSheetFragment implements ComponentSource
{
    /**
     * Context wrapper that getContext returns; it stays null until the first initComponentManager
     * call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * When true, getContext goes on to build and return the wrapper even while the fragment has no
     * base context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in component() sees a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so that any later attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final Context getContext()
    {
        // Without a base context this returns null, unless the flag is set, in which case it falls
        // through and wraps whatever context is present.
        if(super.getContext() == null && !disableGetContextFix)
            return null;
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component()
    {
        // Double-checked creation of the component manager
        if(fragmentComponentManager == null)
        {
            synchronized(componentManagerLock)
            {
                if(fragmentComponentManager == null)
                    fragmentComponentManager = new FragmentComponentManager(this);
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void initComponentManager()
    {
        if(componentManager == null)
        {
            Context context = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Reads the flag from the same base context the wrapper was built on; both steps run
            // only while the wrapper is null, so later attaches keep the first context.
            disableGetContextFix = ComponentUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initComponentManager();
        // Injects only on the first attach
        if(!injected)
        {
            injected = true;
            // The component is cast to the generated injector and then to FragmentComponentImpl to
            // reach the singleton provider; the cast of this object requires it to be a
            // TestLabBottomSheetFragment.
            HiltBottomSheetFragment_GeneratedInjector injector = (HiltBottomSheetFragment_GeneratedInjector)component();
            TestLabBottomSheetFragment fragment = (TestLabBottomSheetFragment)this;
            TestLabBottomSheetFragment_MembersInjector.injectRegionSettingsProvider(fragment, (RegionSettingsProvider)((FragmentComponentImpl)injector).singletonComponent.regionSettingsProviderProvider.get());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a copy of the inflater bound to a wrapper built from that inflater and this
        // fragment, leaving the original inflater unchanged.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws when an existing wrapper resolves to a different activity than the one now
        // attaching; the first attach always passes because the wrapper is still null.
        HiltPreconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Injects only on the first attach
        if(!injected)
        {
            injected = true;
            HiltBottomSheetFragment_GeneratedInjector injector = (HiltBottomSheetFragment_GeneratedInjector)component();
            TestLabBottomSheetFragment fragment = (TestLabBottomSheetFragment)this;
            TestLabBottomSheetFragment_MembersInjector.injectRegionSettingsProvider(fragment, (RegionSettingsProvider)((FragmentComponentImpl)injector).singletonComponent.regionSettingsProviderProvider.get());
        }
    }
}
