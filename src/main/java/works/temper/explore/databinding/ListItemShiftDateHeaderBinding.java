/*
 * Binds the date header list item, whose whole layout is a single TextView. inflate creates it and
 * passes it to bind, which does no lookups and only casts the root, so no missing-id error can
 * arise.
 */
package works.temper.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.explore.R;

public final class ListItemShiftDateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as the root.
   */
  @NonNull
  public final TextView tvHeaderDateTitle;

  private ListItemShiftDateHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeaderDateTitle) {
    this.rootView = rootView;
    this.tvHeaderDateTitle = tvHeaderDateTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the TextView itself, which the cast in bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_shift_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftDateHeaderBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from one cast; a root of any other class throws ClassCastException.
    TextView tvHeaderDateTitle = (TextView) rootView;

    return new ListItemShiftDateHeaderBinding((TextView) rootView, tvHeaderDateTitle);
  }
}
