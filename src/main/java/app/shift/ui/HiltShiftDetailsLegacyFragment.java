/*
 * Base class that gives ShiftDetailsLegacyFragment its dependency setup. On attach, it builds the
 * component manager from the host context, then injects once: it pulls the AppComponent through
 * the entry-point component and fills the fragment's coreService, preferenceStore, appService and
 * fragmentService. component() creates its holder lazily under a lock. getContext and
 * onGetLayoutInflater hand out objects built around this fragment instead of the raw host context.
 * The two onAttach overloads share the same guarded setup, so running both does the work a single
 * time.
 */
package app.shift.ui;

import app.di3.AppComponent;
import app.di3.RepositoryFactory;
import app.http.ComponentUtils;
import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import app.component.ComponentSource;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tellador.TellaDorHostFragment;

import storage.PreferenceSource;

import works.temper.quatavan.core.CoreService;
import works.temper.quatavan.core.domain.preferences.PreferenceStore;
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment;

public abstract class HiltShiftDetailsLegacyFragment extends TellaDorHostFragment implements ComponentSource {
    /**
     * Volatile so the double-checked locking in component() publishes a fully built holder to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentHolder;
    public final Object componentLock;
    public dagger.hilt.android.internal.managers.j componentManager;
    /**
     * Set only in initComponentContext. getContext reads it to decide whether to return null when
     * the host context is absent.
     */
    public boolean contextWrapped;

    /**
     * Guards injectFragment so that the field assignments happen at most once per instance.
     */
    public boolean injected;

    public HiltShiftDetailsLegacyFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The null check makes this idempotent: the manager and the contextWrapped flag are computed
     * from the first non-repeated call only.
     */
    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j(super.getContext(), this);
            this.contextWrapped = ComponentUtils.shouldWrapContext(super.getContext());
        }
    }

    /**
     * The flag is set before the work, so a repeat call from either onAttach overload returns at
     * once.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ShiftDetailsEntryPoint entryPoint = (ShiftDetailsEntryPoint) component();
            // Casting this requires the runtime instance to be a ShiftDetailsLegacyFragment;
            // otherwise a ClassCastException is thrown.
            ShiftDetailsLegacyFragment fragment = (ShiftDetailsLegacyFragment) this;
            RepositoryFactory factory = (RepositoryFactory) entryPoint;
            AppComponent appComponent = factory.appComponent;
            SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
            fragment.coreService = (CoreService) appComponent.coreServiceProvider.get();
            // The PreferenceStore is built fresh here from the provided PreferenceSource, with the
            // argument 1.
            fragment.preferenceStore = new PreferenceStore((PreferenceSource) appComponent.preferenceSourceProvider.get(), 1);
            fragment.appService = appComponent.appService();
            fragment.fragmentService = factory.fragmentService();
        }
    }

    @Override
    public final Object component() {
        // Checks once without the lock and again inside it, so concurrent callers create only one
        // holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentHolder.i();
    }

    @Override
    public final Context getContext() {
        // Returns null only while no host context exists and none was wrapped earlier. Otherwise
        // the component manager is returned in place of the raw context.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater with a new object built around this fragment, so inflated
        // views see that object as their context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j wrapper = this.componentManager;
        boolean sameActivity = true;
        // The check fails only when an existing manager relates to a different activity than the
        // one now attaching. A first attach, with a null manager, always passes.
        if (wrapper != null && dagger.hilt.android.internal.managers.f_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        HiltPreconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
