/*
 * Binds the feature flag list item layout, whose root view is itself a SwitchMaterial, so getRoot
 * and switchOverride return the same view.
 */
package works.temper.freeflextestlab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import works.temper.freeflextestlab.R;

public final class ItemTestLabFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial switchOverride;

  private ItemTestLabFeatureFlagBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial switchOverride) {
    this.rootView = rootView;
    this.switchOverride = switchOverride;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestLabFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestLabFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and added to parent only on request. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_test_lab_feature_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestLabFeatureFlagBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before any binding is created.
    SwitchMaterial switchOverride = (SwitchMaterial) rootView;

    return new ItemTestLabFeatureFlagBinding((SwitchMaterial) rootView, switchOverride);
  }
}
