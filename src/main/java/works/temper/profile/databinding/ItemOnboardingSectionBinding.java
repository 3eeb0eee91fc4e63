/*
 * Wraps the item_onboarding_section layout, whose root is a SectionView with no child views
 * tracked. bind performs no lookups; it only checks for null and casts the root.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.profile.R;
import works.temper.profile.ui.completeProfile.SectionView;

public final class ItemOnboardingSectionBinding implements ViewBinding {
  @NonNull
  private final SectionView rootView;

  /**
   * Holds nothing besides the root, so getRoot is the whole of what this binding exposes.
   */
  private ItemOnboardingSectionBinding(@NonNull SectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the SectionView root for bind. Attaching by hand below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingSectionBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId path, so a null root is rejected here with its
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a SectionView.
    return new ItemOnboardingSectionBinding((SectionView) rootView);
  }
}
