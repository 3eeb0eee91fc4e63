/*
 * Binds the item_show_more layout, a ConstraintLayout root that is also exposed as
 * showMoreItemContainer, together with one show-more text view. inflate builds the tree, and bind
 * casts the root, looks up the text view and throws if it is missing.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemShowMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout showMoreItemContainer;

  @NonNull
  public final MaterialTextView tvShowMore;

  private ItemShowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout showMoreItemContainer, @NonNull MaterialTextView tvShowMore) {
    this.rootView = rootView;
    this.showMoreItemContainer = showMoreItemContainer;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the view is added to parent below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before tvShowMore is searched for.
      ConstraintLayout showMoreItemContainer = (ConstraintLayout) rootView;

      id = R.id.tvShowMore;
      // tvShowMore is the only lookup, so it is the only id the exception can report.
      MaterialTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      return new ItemShowMoreBinding((ConstraintLayout) rootView, showMoreItemContainer, tvShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
