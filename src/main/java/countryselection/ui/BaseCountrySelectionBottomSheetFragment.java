/*
 * Gives the country selection bottom sheet a Hilt-aware context and Dagger component. getContext
 * and onGetLayoutInflater hand out FragmentContextWrapper objects around the base context,
 * component() lazily builds one FragmentComponentManager, and either onAttach overload creates the
 * context wrapper and runs the one-time injection step. The wrapper is built once and kept, so
 * onAttach(Activity) refuses a second attach to a different activity. The concrete class must be
 * CountrySelectionBottomSheetFragment, because onAttach casts this to it.
 */
package countryselection.ui;

import bottomsheet.BaseBottomSheetFragment;

import app.http.ComponentUtils;

import app.component.ComponentSource;

import app.textfield.HiltPreconditions;
import hiltsupport.ViewModelFactorySupport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import works.temper.userscreens.ui.countrySelection.CountrySelectionBottomSheetFragment;

public abstract class BaseCountrySelectionBottomSheetFragment extends BaseBottomSheetFragment implements ComponentSource {
    /**
     * Null until the first attach, then kept for the fragment's whole life; getContext returns it
     * instead of the base context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * True when the base context at wrapper creation was a Hilt context, which lets getContext
     * keep returning the wrapper after super.getContext() becomes null.
     */
    public boolean componentContextAvailable;
    /**
     * Volatile so the unlocked null check in component() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before any attach both tests pass, so null is returned; after detach, a Hilt-marked
        // fragment still returns its kept wrapper.
        if (super.getContext() == null && !componentContextAvailable) {
            return null;
        }
        initializeComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactorySupport.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check under the lock stops two threads that both saw null from each
                // building a manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            // Only the first call builds the wrapper, so a later change of base context is not
            // picked up here.
            componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            componentContextAvailable = ComponentUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        // Both onAttach overloads can run for one attach; the flag limits the block to one run per
        // instance.
        if (!injected) {
            // Nothing to inject; only the component and fragment types are checked
            injected = true;
            CountrySelectionBottomSheetComponent bottomSheetComponent = (CountrySelectionBottomSheetComponent) component();
            CountrySelectionBottomSheetFragment fragment = (CountrySelectionBottomSheetFragment) this;
            // Dereferences the component, so a null component fails here rather than later.
            bottomSheetComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapper as their context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // On first attach the wrapper is null and the check passes; afterwards the kept wrapper's
        // activity must be the one now attaching.
        HiltPreconditions.checkState(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!injected) {
            injected = true;
            CountrySelectionBottomSheetComponent bottomSheetComponent = (CountrySelectionBottomSheetComponent) component();
            CountrySelectionBottomSheetFragment fragment = (CountrySelectionBottomSheetFragment) this;
            bottomSheetComponent.getClass();
        }
    }
}
