/*
 * Holds direct references to the five child views of the item_shift_status layout, so callers can
 * fill in a shift status row without searching the tree each time. Instances come only from the
 * static factories. inflate builds the view tree and passes its root to bind, which resolves each
 * child by id and hands the views to the private constructor.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ItemShiftStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFrontMargin;

  @NonNull
  public final FrameLayout flRearMargin;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalShiftCount;

  private ItemShiftStatusBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFrontMargin,
      @NonNull FrameLayout flRearMargin, @NonNull LinearLayout llBackground,
      @NonNull TextView txtStatus, @NonNull TextView txtTotalShiftCount) {
    this.rootView = rootView;
    this.flFrontMargin = flFrontMargin;
    this.flRearMargin = flRearMargin;
    this.llBackground = llBackground;
    this.txtStatus = txtStatus;
    this.txtTotalShiftCount = txtTotalShiftCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_shift_status, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups run in field order, so if both fl_front_margin and txt_status were absent, the
    // message would name fl_front_margin.
    missingId: {
      id = R.id.fl_front_margin;
      FrameLayout flFrontMargin = ViewBindings.findChildViewById(rootView, id);
      if (flFrontMargin == null) {
        break missingId;
      }

      id = R.id.fl_rear_margin;
      FrameLayout flRearMargin = ViewBindings.findChildViewById(rootView, id);
      if (flRearMargin == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_total_shift_count;
      TextView txtTotalShiftCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalShiftCount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all lookups have succeeded.
      return new ItemShiftStatusBinding((LinearLayout) rootView, flFrontMargin, flRearMargin,
          llBackground, txtStatus, txtTotalShiftCount);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null;
    // getResourceName turns that id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
