/*
 * Binds list_filter_client_name, exposing an ImageView and a TextView found by ID beneath a
 * ConstraintLayout root. Both inflate overloads end in bind, which either returns a binding with
 * both fields set or throws NullPointerException naming the missing ID.
 */
package works.temper.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.filters.R;

public final class ListFilterClientNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActionButton;

  @NonNull
  public final TextView tvClientName;

  private ListFilterClientNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActionButton, @NonNull TextView tvClientName) {
    this.rootView = rootView;
    this.ivActionButton = ivActionButton;
    this.tvClientName = tvClientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterClientNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterClientNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is this layout and not parent;
    // attachment happens on the next line if requested.
    View root = inflater.inflate(R.layout.list_filter_client_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterClientNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups stop at the first null; if ivActionButton is missing, tvClientName is never searched
    // for.
    missingId: {
      id = R.id.ivActionButton;
      ImageView ivActionButton = ViewBindings.findChildViewById(rootView, id);
      if (ivActionButton == null) {
        break missingId;
      }

      // R.id.tvClientName is also used by ItemClientSearchResultBinding. The search is limited to
      // rootView's descendants, so each binding finds its own view.
      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a ConstraintLayout.
      return new ListFilterClientNameBinding((ConstraintLayout) rootView, ivActionButton,
          tvClientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
