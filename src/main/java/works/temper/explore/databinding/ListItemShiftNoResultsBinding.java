/*
 * Binds the empty-results list item, a ConstraintLayout with one MaterialTextView and two
 * TextViews. inflate creates the view and passes it to bind. bind reuses the root as
 * ivClientImage, then looks up the three text views in order. Only when all three are found does
 * it build the binding; the first missing id is named in a NullPointerException.
 */
package works.temper.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.explore.R;

public final class ListItemShiftNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, under a second public name; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout ivClientImage;

  @NonNull
  public final MaterialTextView tvItemNoResultsDescription;

  @NonNull
  public final TextView tvItemNoResultsTitle;

  @NonNull
  public final TextView tvUpdateNoResult;

  /**
   * Private; only bind calls it, after all lookups have succeeded.
   */
  private ListItemShiftNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivClientImage,
      @NonNull MaterialTextView tvItemNoResultsDescription, @NonNull TextView tvItemNoResultsTitle,
      @NonNull TextView tvUpdateNoResult) {
    this.rootView = rootView;
    this.ivClientImage = ivClientImage;
    this.tvItemNoResultsDescription = tvItemNoResultsDescription;
    this.tvItemNoResultsTitle = tvItemNoResultsTitle;
    this.tvUpdateNoResult = tvUpdateNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the caller's flag
    // below, so bind always receives the item root.
    View root = inflater.inflate(R.layout.list_item_shift_no_results, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftNoResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check runs.
      ConstraintLayout ivClientImage = (ConstraintLayout) rootView;

      // Each lookup assigns the id first so the error path can name it after a break.
      id = R.id.tvItemNoResultsDescription;
      MaterialTextView tvItemNoResultsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNoResultsDescription == null) {
        break missingId;
      }

      // Typed as plain TextView, unlike the description, so any TextView subclass with this id is
      // accepted.
      id = R.id.tvItemNoResultsTitle;
      TextView tvItemNoResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNoResultsTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateNoResult;
      TextView tvUpdateNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNoResult == null) {
        break missingId;
      }

      return new ListItemShiftNoResultsBinding((ConstraintLayout) rootView, ivClientImage,
          tvItemNoResultsDescription, tvItemNoResultsTitle, tvUpdateNoResult);
    }
    // The message carries the resource name, for example one ending in id/tvUpdateNoResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
