/*
 * Binds the item_client_search_result layout, holding a TextView and a plain View found by ID
 * under a ConstraintLayout root. inflate delegates to bind, which returns the binding or throws
 * NullPointerException naming the first view it cannot find.
 */
package works.temper.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.filters.R;

public final class ItemClientSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClientName;

  /**
   * Declared as View, so any widget type at this ID is accepted.
   */
  @NonNull
  public final View viewClientSearchResultDivider;

  private ItemClientSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClientName, @NonNull View viewClientSearchResultDivider) {
    this.rootView = rootView;
    this.tvClientName = tvClientName;
    this.viewClientSearchResultDivider = viewClientSearchResultDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build layout params for the root
   * from parent. Insertion into parent is still left to the caller.
   */
  @NonNull
  public static ItemClientSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // There are two lookups and tvClientName is tried first, so if both are absent the message
    // names tvClientName.
    missingId: {
      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.viewClientSearchResultDivider;
      View viewClientSearchResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewClientSearchResultDivider == null) {
        break missingId;
      }

      return new ItemClientSearchResultBinding((ConstraintLayout) rootView, tvClientName,
          viewClientSearchResultDivider);
    }
    // Resources.getResourceName throws NotFoundException for an ID these resources do not know,
    // which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
