/*
 * Wraps the country selection bottom sheet layout, whose root FrameLayout is itself the container
 * exposed as countrySelectionContainer. inflate builds the tree from
 * R.layout.fragment_country_selection_bottom_sheet and passes it to bind. bind does no id lookups;
 * it only rejects a null root and casts it.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.userscreens.R;

/**
 * A view binding class for the fragment_country_selection_bottom_sheet.xml layout.
 *
 * <p>It provides a simple way to interact with the country selection bottom sheet.
 */
public final class FragmentCountrySelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final FrameLayout countrySelectionContainer;

  private FragmentCountrySelectionBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout countrySelectionContainer) {
    this.rootView = rootView;
    this.countrySelectionContainer = countrySelectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView instead of by inflate, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_country_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBottomSheetBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout countrySelectionContainer = (FrameLayout) rootView;

    return new FragmentCountrySelectionBottomSheetBinding((FrameLayout) rootView,
        countrySelectionContainer);
  }
}
