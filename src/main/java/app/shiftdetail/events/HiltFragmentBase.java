/*
 * Base fragment that lets one class stand for three concrete fragments, selected by kind, and
 * wires each to its dependency component the same way. onAttach first builds componentManager from
 * the host context and records through ComponentUtils whether a fallback context applies. On the
 * first attach it then fetches an entry point from component() and casts this to the matching
 * fragment class. getContext returns componentManager instead of the host context,
 * onGetLayoutInflater wraps the inflater, and the view model factory goes through
 * HiltViewModelFactories. generatedComponentManager is created lazily under componentLock, while
 * componentManager is created once and then kept.
 */
package app.shiftdetail.events;

import app.component.ComponentSource;
import app.http.ComponentUtils;

import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import profileaccount.AccountEntryPoint;

import profilepicture.ProfilePictureUploadEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider$Factory;

import works.temper.profile.ui.account.AccountFragment;
import works.temper.profile.ui.addProfilePicture.states.AddProfilePictureUploadFragment;
import works.temper.shiftdetail.ui.shiftdetailv2.ShiftDetailsV2Fragment;

public abstract class HiltFragmentBase extends Fragment implements ComponentSource {
    /**
     * Built by the init methods from the host context and this fragment the first time it is
     * needed. getContext hands it out in place of super.getContext(), and onAttach(Activity)
     * checks it against the new activity.
     */
    public dagger.hilt.android.internal.managers.j componentManager;
    /**
     * Set only when componentManager is built. While it is true, getContext keeps returning
     * componentManager even after the host context turns null.
     */
    public boolean useFallbackContext;
    /**
     * volatile, so a thread that reads it outside componentLock during double-checked creation
     * sees a fully constructed object.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    // 0: ShiftDetailsV2Fragment, 1: AccountFragment, otherwise AddProfilePictureUploadFragment
    public final int kind;
    /**
     * Per-instance monitor, so creating generatedComponentManager locks only this fragment.
     */
    public final Object componentLock;
    /**
     * Guards the one-time entry point lookup in onAttach. It is set before the lookup, so a later
     * attach never repeats the lookup, even if the first one threw.
     */
    public boolean injected;

    public HiltFragmentBase(int kind) {
        this.kind = kind;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked lazy creation. The unlocked null test skips the lock once the manager exists,
     * and the second test inside the lock keeps two racing threads from both creating one. Returns
     * i() of the shared manager.
     */
    private final Object shiftDetailsComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.i();
    }

    /**
     * Same lazy creation as shiftDetailsComponent, used by kind 1.
     */
    private final Object accountComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.i();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Every kind returns null while there is no host context and the fallback flag is unset;
        // otherwise it ensures componentManager exists and returns it. Callers of getContext
        // therefore get the j object rather than the raw host context.
        switch (this.kind) {
            case 0:
                // useFallbackContext becomes true only inside an init method, so on this path with
                // no host context the init call finds componentManager already built and returns
                // that earlier instance.
                if (super.getContext() == null && !this.useFallbackContext) {
                    return null;
                }
                initShiftDetailsContext();
                return this.componentManager;
            case 1:
                if (super.getContext() == null && !this.useFallbackContext) {
                    return null;
                }
                initAccountContext();
                return this.componentManager;
            default:
                if (super.getContext() == null && !this.useFallbackContext) {
                    return null;
                }
                initProfilePictureContext();
                return this.componentManager;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // The switch does not change the result: every kind wraps the framework's default factory
        // in the same way.
        switch (this.kind) {
            case 0:
                return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
            default:
                return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override // app.component.ComponentSource
    public final Object component() {
        // Kinds 0 and 1 use their private helpers, and the default branch inlines the same lazy
        // creation. Every kind returns i() of the one generatedComponentManager field.
        switch (this.kind) {
            case 0:
                return shiftDetailsComponent();
            case 1:
                return accountComponent();
            default:
                if (this.generatedComponentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.generatedComponentManager == null) {
                            this.generatedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                        }
                    }
                }
                return this.generatedComponentManager.i();
        }
    }

    public void initAccountContext() {
        // Creates componentManager only when none exists, so repeated attaches and getContext
        // calls reuse the first one. The fallback flag is computed from the same host context at
        // that moment.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j(super.getContext(), this);
            this.useFallbackContext = ComponentUtils.shouldUseFallbackContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The order in every branch is the framework onAttach, then context setup, then the
        // one-time entry point lookup, so component() runs only after componentManager exists.
        switch (this.kind) {
            case 0:
                super.onAttach(context);
                initShiftDetailsContext();
                if (!this.injected) {
                    this.injected = true;
                    // These casts throw ClassCastException if component() returns another type or
                    // if the subclass is not ShiftDetailsV2Fragment.
                    ShiftDetailsEntryPoint entryPoint = (ShiftDetailsEntryPoint) component();
                    ShiftDetailsV2Fragment fragment = (ShiftDetailsV2Fragment) this;
                    // getClass() dereferences entryPoint, so a null result from component() fails
                    // here.
                    entryPoint.getClass();
                }
                return;
            case 1:
                super.onAttach(context);
                initAccountContext();
                if (!this.injected) {
                    this.injected = true;
                    AccountEntryPoint entryPoint = (AccountEntryPoint) component();
                    AccountFragment fragment = (AccountFragment) this;
                    entryPoint.getClass();
                }
                return;
            default:
                super.onAttach(context);
                initProfilePictureContext();
                if (!this.injected) {
                    this.injected = true;
                    ProfilePictureUploadEntryPoint entryPoint = (ProfilePictureUploadEntryPoint) component();
                    AddProfilePictureUploadFragment fragment = (AddProfilePictureUploadFragment) this;
                    entryPoint.getClass();
                }
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every kind clones the framework inflater with a new j built from that inflater and this
        // fragment, so views inflated through it receive that j as their context.
        switch (this.kind) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new dagger.hilt.android.internal.managers.j(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new dagger.hilt.android.internal.managers.j(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new dagger.hilt.android.internal.managers.j(inflater, this));
            }
        }
    }

    /**
     * Same once-only creation as initAccountContext, used by the default kind.
     */
    public void initProfilePictureContext() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j(super.getContext(), this);
            this.useFallbackContext = ComponentUtils.shouldUseFallbackContext(super.getContext());
        }
    }

    /**
     * Same once-only creation as initAccountContext, used by kind 0.
     */
    public void initShiftDetailsContext() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j(super.getContext(), this);
            this.useFallbackContext = ComponentUtils.shouldUseFallbackContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // This Activity overload adds a check before setup. If componentManager already exists,
        // the value f_2.b returns for it must be this activity, or HiltPreconditions.checkState
        // rejects the reattach with the message shown.
        switch (this.kind) {
            case 0: {
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.j jVar = this.componentManager;
                HiltPreconditions.checkState(jVar == null || dagger.hilt.android.internal.managers.f_2.b(jVar) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initShiftDetailsContext();
                if (!this.injected) {
                    this.injected = true;
                    ShiftDetailsEntryPoint entryPoint = (ShiftDetailsEntryPoint) component();
                    ShiftDetailsV2Fragment fragment = (ShiftDetailsV2Fragment) this;
                    entryPoint.getClass();
                }
                return;
            }
            case 1: {
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.j jVar = this.componentManager;
                HiltPreconditions.checkState(jVar == null || dagger.hilt.android.internal.managers.f_2.b(jVar) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initAccountContext();
                if (!this.injected) {
                    this.injected = true;
                    AccountEntryPoint entryPoint = (AccountEntryPoint) component();
                    AccountFragment fragment = (AccountFragment) this;
                    entryPoint.getClass();
                }
                return;
            }
            default: {
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.j jVar = this.componentManager;
                HiltPreconditions.checkState(jVar == null || dagger.hilt.android.internal.managers.f_2.b(jVar) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initProfilePictureContext();
                if (!this.injected) {
                    this.injected = true;
                    ProfilePictureUploadEntryPoint entryPoint = (ProfilePictureUploadEntryPoint) component();
                    AddProfilePictureUploadFragment fragment = (AddProfilePictureUploadFragment) this;
                    entryPoint.getClass();
                }
                return;
            }
        }
    }
}
