/*
 * Binds a pair of select-all and deselect-all buttons inside a ConstraintLayout root. inflate
 * inflates the layout and passes the root to bind. bind looks up both buttons in order and throws
 * an exception naming the first missing one. Once an instance exists, both buttons are non-null.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.shiftapplication.R;

public final class ViewSelectDeselectOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeselectAll;

  @NonNull
  public final MaterialButton btnSelectAll;

  private ViewSelectDeselectOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeselectAll, @NonNull MaterialButton btnSelectAll) {
    this.rootView = rootView;
    this.btnDeselectAll = btnDeselectAll;
    this.btnSelectAll = btnSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectDeselectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectDeselectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the option root itself. The parent, if any, only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.view_select_deselect_option, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectDeselectOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btnDeselectAll is looked up before btnSelectAll, so when both are absent the deselect
      // button's id is the one reported.
      id = R.id.btnDeselectAll;
      MaterialButton btnDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeselectAll == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      MaterialButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type throws a ClassCastException only
      // after both buttons are found.
      return new ViewSelectDeselectOptionBinding((ConstraintLayout) rootView, btnDeselectAll,
          btnSelectAll);
    }
    // Reached only by a break. id names the button that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
