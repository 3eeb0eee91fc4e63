/*
 * Binds the layout holding the select-all and deselect-all Material buttons. A caller either
 * inflates the layout, optionally adding it to a parent, or passes an already inflated root to
 * bind. In both cases bind finds the deselect button first, then the select button, and throws
 * naming the first one it could not find.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.profile.R;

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
    // Inflates with no parent and never attaches, so the root's layout_ attributes get no parent
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectDeselectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_select_deselect_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectDeselectOptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error can name the first missing view.
    int id;
    // A null lookup breaks out of this block past the constructor call to the error path.
    missingId: {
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

      // Reached only when both buttons were found; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new ViewSelectDeselectOptionBinding((ConstraintLayout) rootView, btnDeselectAll,
          btnSelectAll);
    }
    // If btnDeselectAll is absent, id still holds its ID, so the message names it and btnSelectAll
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
