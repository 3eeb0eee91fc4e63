/*
 * Binds the shift-detail status header to typed fields for a barrier, a title container, four text
 * views and the ConstraintLayout root. The inflate overloads inflate
 * R.layout.view_shift_detail_status and hand the root to bind. bind finds the children in a fixed
 * order inside a labeled block. On the first missing ID it stops and throws, naming that ID. The
 * result is built only through the private constructor, so every field is non-null and fixed once
 * bind returns.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewShiftDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds the same ConstraintLayout as rootView, because bind fills both from the one view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDotDateTime;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  private ViewShiftDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout root, @NonNull TextView txtDate, @NonNull TextView txtDotDateTime,
      @NonNull TextView txtStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.clTitle = clTitle;
    this.root = root;
    this.txtDate = txtDate;
    this.txtDotDateTime = txtDotDateTime;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shift_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order. For example, if txt_date is missing, barrier_title and
    // cl_title are found, the root cast runs, and then id becomes R.id.txt_date and the block is
    // left. The exception names txt_date even if txt_time is missing too.
    missingId: {
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after barrier_title and cl_title were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_dot_date_time;
      TextView txtDotDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDotDateTime == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so none of the constructor arguments is null.
      return new ViewShiftDetailStatusBinding((ConstraintLayout) rootView, barrierTitle, clTitle,
          root, txtDate, txtDotDateTime, txtStatus, txtTime);
    }
    // getResourceName gives the full name of the failing ID, making the message readable without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
