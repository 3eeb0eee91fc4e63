/*
 * Binds list_filter_min_rate_slider, exposing a SeekBar and two TextViews located by ID beneath a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * fills every field or throws NullPointerException with the name of the first view it could not
 * find.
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

public final class ListFilterMinRateSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the SeekBar as found; this class configures no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar sbMinRate;

  @NonNull
  public final TextView tvMinRate;

  @NonNull
  public final TextView tvMinRateTitle;

  private ListFilterMinRateSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbMinRate, @NonNull TextView tvMinRate, @NonNull TextView tvMinRateTitle) {
    this.rootView = rootView;
    this.sbMinRate = sbMinRate;
    this.tvMinRate = tvMinRate;
    this.tvMinRateTitle = tvMinRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterMinRateSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterMinRateSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's top view; attaching instead
    // would return parent.
    View root = inflater.inflate(R.layout.list_filter_min_rate_slider, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterMinRateSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks here to the throw. If tvMinRateTitle alone is missing, the other two
    // were found and are discarded when the exception is thrown.
    missingId: {
      id = R.id.sbMinRate;
      SeekBar sbMinRate = ViewBindings.findChildViewById(rootView, id);
      if (sbMinRate == null) {
        break missingId;
      }

      id = R.id.tvMinRate;
      TextView tvMinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRate == null) {
        break missingId;
      }

      id = R.id.tvMinRateTitle;
      TextView tvMinRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRateTitle == null) {
        break missingId;
      }

      return new ListFilterMinRateSliderBinding((ConstraintLayout) rootView, sbMinRate, tvMinRate,
          tvMinRateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
