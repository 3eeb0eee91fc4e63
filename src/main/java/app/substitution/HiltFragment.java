package app.substitution;

import app.checkout.TaggedWrapper;
import app.component.ComponentSource;
import app.data.DataComponent;
import app.di3.AppComponent;
import app.di3.FragmentComponentImpl;
import app.http.ComponentUtils;
import app.tellaDor.TellaDorHostFragment;
import app.textfield.HiltPreconditions;
import app.textfield.ViewModelFactoryWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j;

import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteFragment;

/**
 * Fragment base for SelectSubstituteFragment. inject() casts this to SelectSubstituteFragment, so
 * any other subclass fails with ClassCastException when attached.
 */
public abstract class HiltFragment extends TellaDorHostFragment implements ComponentSource {

    public j componentManager;

    public boolean disableGetContextFix;

    public volatile f_2 generatedComponentManager;

    public final Object componentManagerLock = new Object();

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
        // Double-checked locking. The volatile field makes a published manager visible to other
        // threads, and the lock ensures only one f_2 is ever created.
        if (generatedComponentManager == null) {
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
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new j(inflater, this));
    }

    public final void initializeComponentContext() {
        // Built only on the first call, so later calls keep the first context wrapper and the
        // disableGetContextFix value read then.
        if (componentManager == null) {
            Context currentContext = super.getContext();
            componentManager = new j(currentContext, this);
            disableGetContextFix = ComponentUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this. The flag is set before resolving the component, so
        // injection runs at most once and is not retried if it throws.
        if (!injected) {
            injected = true;
            SelectSubstituteComponent selectSubstituteComponent = (SelectSubstituteComponent) component();
            SelectSubstituteFragment fragment = (SelectSubstituteFragment) this;
            DataComponent dataComponent = AppComponent.provideAnalyticsApi(
                    ((FragmentComponentImpl) selectSubstituteComponent).analyticsContext);
            fragment.viewModelFactory = new TaggedWrapper(dataComponent, 15);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j contextWrapper = componentManager;
        // Per the message, a second attach with a different activity from the one held by the
        // existing componentManager is rejected.
        HiltPreconditions.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
