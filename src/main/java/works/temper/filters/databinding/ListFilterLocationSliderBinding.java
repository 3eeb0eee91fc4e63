/*
 * Binds list_filter_location_slider, holding a SeekBar and two TextViews found by ID under a
 * ConstraintLayout root. inflate expands the layout and always delegates to bind. bind returns a
 * binding only when all three views are present and otherwise throws NullPointerException naming
 * the first missing ID.
 */
package works.temper.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.filters.R;

public final class ListFilterLocationSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored; this class sets no range, progress or change listener on the
   * SeekBar.
   */
  @NonNull
  public final SeekBar sbDistance;

  @NonNull
  public final TextView tvDistanceInKm;

  @NonNull
  public final TextView tvLocationSlideTitle;

  private ListFilterLocationSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbDistance, @NonNull TextView tvDistanceInKm,
      @NonNull TextView tvLocationSlideTitle) {
    this.rootView = rootView;
    this.sbDistance = sbDistance;
    this.tvDistanceInKm = tvDistanceInKm;
    this.tvLocationSlideTitle = tvLocationSlideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterLocationSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and the inflater generates no layout params
    // for it from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterLocationSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_filter_location_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterLocationSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The order sbDistance, tvDistanceInKm, tvLocationSlideTitle fixes which ID is reported when
    // several are absent: the earliest in this order wins.
    missingId: {
      id = R.id.sbDistance;
      SeekBar sbDistance = ViewBindings.findChildViewById(rootView, id);
      if (sbDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceInKm;
      TextView tvDistanceInKm = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceInKm == null) {
        break missingId;
      }

      id = R.id.tvLocationSlideTitle;
      TextView tvLocationSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSlideTitle == null) {
        break missingId;
      }

      return new ListFilterLocationSliderBinding((ConstraintLayout) rootView, sbDistance,
          tvDistanceInKm, tvLocationSlideTitle);
    }
    // Converts the failing ID to its package:id/name form and throws with it. For example, the
    // name ends in id/tvDistanceInKm when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
