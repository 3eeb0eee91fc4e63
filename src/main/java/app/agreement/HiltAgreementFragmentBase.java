/*
 * Gives AgreementFragment a lazily built component and a wrapped context. Either onAttach overload
 * first builds the componentManager wrapper and then resolves the component once, guarded by
 * injected. getContext hands out that wrapper, onGetLayoutInflater clones the inflater around a
 * new wrapper, and the view model factory comes from HiltViewModelFactories.
 */
package app.agreement;

import app.component.ComponentSource;

import app.http.ComponentUtils;

import app.textfield.HiltPreconditions;
import app.textfield.HiltViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import consent.flags.BaseVmFragment;

import works.temper.jobapplication.base.BaseShiftActionViewModel;
import works.temper.jobapplication.ui.agreement.AgreementFragment;

public abstract class HiltAgreementFragmentBase<V extends BaseShiftActionViewModel> extends BaseVmFragment<V> implements ComponentSource {
  /** Guards the lazy creation of the component manager. */
  public final Object componentLock;
  /** Lazily created fragment component manager. */
  public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentCache;
  /** Context wrapper returned by getContext(). */
  public dagger.hilt.android.internal.managers.j componentManager;
  /**
   * This is set from ComponentUtils.isContextReady when the wrapper is built. It lets getContext
   * keep returning the wrapper after the fragment's own context has become null.
   */
  public boolean contextReady;
  /**
   * Both onAttach overloads share this flag, so the component is resolved only on the first
   * attach.
   */
  public boolean injected;

  public HiltAgreementFragmentBase() {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object component() {
    // The volatile read skips the lock once the cache exists. The second check under componentLock
    // stops two threads from both creating it.
    if (generatedComponentCache == null) {
      synchronized (componentLock) {
        if (generatedComponentCache == null) {
          generatedComponentCache = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return generatedComponentCache.i();
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Before any attach, with no context and contextReady false, the result is null and no wrapper
    // is built.
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      ensureComponentManager();
      return componentManager;
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Both casts below throw ClassCastException if the component or this fragment has another
    // type.
    if (!injected) {
      injected = true;
      // The component is resolved, but there is nothing to inject.
      ClientModelSerializer injector = (ClientModelSerializer) component();
      AgreementFragment fragment = (AgreementFragment) this;
    }
  }

  public final void ensureComponentManager() {
    // The wrapper is built only once. Later calls keep the first wrapper and the contextReady
    // value taken at that time.
    if (componentManager == null) {
      componentManager =
          new dagger.hilt.android.internal.managers.j(super.getContext(), this);
      contextReady = ComponentUtils.isContextReady(super.getContext());
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is made on every call, unlike componentManager.
    return result.cloneInContext(new dagger.hilt.android.internal.managers.j(result, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.j manager = this.componentManager;
    // When a wrapper already exists, the value f_2.b gives for it must be this same activity,
    // otherwise the check fails with the message below.
    HiltPreconditions.checkState(
        manager == null || dagger.hilt.android.internal.managers.f_2.b(manager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );

    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The component is resolved, but there is nothing to inject.
      ClientModelSerializer injector = (ClientModelSerializer) component();
      AgreementFragment fragment = (AgreementFragment) this;
    }
  }
}
