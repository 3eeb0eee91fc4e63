/*
 * Binds the list_item_open_spot layout, which has a single required image view under a
 * ConstraintLayout root; inflate builds the tree and bind checks for that one child and wraps it.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.R;

public final class ListItemOpenSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpenSpot;

  private ListItemOpenSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOpenSpot) {
    this.rootView = rootView;
    this.ivOpenSpot = ivOpenSpot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the manual addView below runs only for attachToParent and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_open_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenSpotBinding bind(@NonNull View rootView) {
    // With only one child to check, a plain if takes the place of the labeled block used in the
    // bindings with several children, and the exception names ivOpenSpot's resource.
    int id = R.id.ivOpenSpot;
    ImageView ivOpenSpot = ViewBindings.findChildViewById(rootView, id);
    if (ivOpenSpot == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemOpenSpotBinding((ConstraintLayout) rootView, ivOpenSpot);
  }
}
