package shiftdetail.ui;

import app.http.ComponentUtils;

import app.component.ComponentSource;

import app.di3.RepositoryFactory;

import app.textfield.HiltPreconditions;
import hiltsupport.ViewModelFactorySupport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tellador.TellaDorHostFragment;

import shift.application.ShiftApplicationFlow;

import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment;

/**
 * Hilt wiring for the shift detail screen. Concrete subclasses must be ShiftDetailFragment,
 * because injectFragment casts this to that type.
 */
public abstract class BaseShiftDetailFragment extends TellaDorHostFragment implements ComponentSource {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextSet;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, with no Hilt context recorded, this returns null like an unattached
        // fragment instead of wrapping a null context. Once contextSet is true, the wrapper is
        // returned even after detach.
        if (super.getContext() == null && !contextSet) {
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
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one manager is ever created.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads initialize and inject. The injected flag turns the second call
        // into a no-op.
        initializeComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a wrapper bound to this fragment, so they
        // resolve dependencies from the fragment's component.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentManager() {
        // Built once per instance. Later calls keep the first wrapper even if the host context
        // changes.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            contextSet = ComponentUtils.isHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Injects the fragment's fields from the component, only once
            injected = true;
            ShiftDetailFragmentComponent fragmentComponent = (ShiftDetailFragmentComponent) component();
            ShiftDetailFragment fragment = (ShiftDetailFragment) this;
            RepositoryFactory repositoryFactory = (RepositoryFactory) fragmentComponent;
            // Only the navigator is injected. The component is cast to RepositoryFactory to reach
            // the app-level provider.
            fragment.navigator = (ShiftApplicationFlow) repositoryFactory.appComponent.shiftApplicationFlowProvider.get();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper manager = componentManager;
        // A retained fragment reattached to another activity would keep the old wrapper, so this
        // fails fast instead.
        HiltPreconditions.checkState(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        injectFragment();
    }
}
