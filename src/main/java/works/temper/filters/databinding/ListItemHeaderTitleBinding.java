/*
 * Binds the list_item_header_title layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds the one title TextView and wraps it, with the root, in an instance.
 * A caller with an already inflated row can call bind directly.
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

/** The views of list_item_header_title: a section's title. */
public final class ListItemHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  private ListItemHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the root is a detached view at this point. When
    // attachToParent is true, it is added to parent afterwards, before binding.
    View root = inflater.inflate(R.layout.list_item_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderTitleBinding bind(@NonNull View rootView) {
    int id = R.id.tvCategoryName;
    TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
    // A layout that lacks tvCategoryName fails here, at bind time, with the missing id's resource
    // name, instead of failing later on first use.
    if (tvCategoryName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view must be a ConstraintLayout; any other root type throws ClassCastException
    // here.
    return new ListItemHeaderTitleBinding((ConstraintLayout) rootView, tvCategoryName);
  }
}
