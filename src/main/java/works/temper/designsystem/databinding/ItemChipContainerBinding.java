/*
 * Binds the item_chip_container layout, whose root is itself the ChipGroup. bind therefore only
 * null-checks and casts the root, and inflate builds the view and delegates to bind.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import works.temper.designsystem.R;

public final class ItemChipContainerBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ChipGroup chipContainer;

  private ItemChipContainerBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipContainer) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipContainerBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check gives a null root a
    // NullPointerException with message rootView; the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ChipGroup throws ClassCastException.
    ChipGroup chipContainer = (ChipGroup) rootView;

    return new ItemChipContainerBinding((ChipGroup) rootView, chipContainer);
  }
}
