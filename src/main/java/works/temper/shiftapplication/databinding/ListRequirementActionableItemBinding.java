/*
 * Binds a single-button row, a LinearLayout root with one select-all button. inflate inflates the
 * layout and passes it to bind. bind looks the button up and throws, naming its id, if it is
 * absent.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.shiftapplication.R;

public final class ListRequirementActionableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelectAll;

  private ListRequirementActionableItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelectAll) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRequirementActionableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRequirementActionableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the row root, not the parent.
    View root = inflater.inflate(R.layout.list_requirement_actionable_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRequirementActionableItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Only one lookup runs, so btnSelectAll is the only id this method can report as missing.
    missingId: {
      id = R.id.btnSelectAll;
      MaterialButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the button is found. A root of another type
      // throws a ClassCastException.
      return new ListRequirementActionableItemBinding((LinearLayout) rootView, btnSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
