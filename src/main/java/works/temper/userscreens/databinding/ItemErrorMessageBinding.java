/*
 * Wraps an inflated item_error_message layout, exposing its ConstraintLayout root and the
 * txtErrormessage text view for callers to fill in. Both inflate overloads end in bind, which
 * looks up the child by ID and builds the binding, so a missing view is caught in one place.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.userscreens.R;

public final class ItemErrorMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtErrormessage;

  private ItemErrorMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtErrormessage) {
    this.rootView = rootView;
    this.txtErrormessage = txtErrormessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new layout rather than the parent,
    // so bind receives the view that holds txtErrormessage; the parent still supplies layout
    // params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorMessageBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing.
    int id;
    missingId: {
      id = R.id.txtErrormessage;
      MaterialTextView txtErrormessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrormessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemErrorMessageBinding((ConstraintLayout) rootView, txtErrormessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
