/*
 * Binds the view_shift_detail_job_title layout, a ConstraintLayout root with one TextView, to
 * typed fields; inflate creates the view and bind looks up its single child.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.temperAndroid.R;

public final class ViewShiftDetailJobTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtShiftName;

  private ViewShiftDetailJobTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView txtShiftName) {
    this.rootView = rootView;
    this.root = root;
    this.txtShiftName = txtShiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftDetailJobTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftDetailJobTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching is done below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.view_shift_detail_job_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftDetailJobTitleBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before the lookup if the root is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // With just one child, a plain check replaces the labelled block; a missing txt_shift_name
    // throws with its resource name.
    int id = R.id.txt_shift_name;
    TextView txtShiftName = ViewBindings.findChildViewById(rootView, id);
    if (txtShiftName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewShiftDetailJobTitleBinding((ConstraintLayout) rootView, root, txtShiftName);
  }
}
