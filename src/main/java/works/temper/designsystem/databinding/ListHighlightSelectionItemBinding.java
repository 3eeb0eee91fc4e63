/*
 * Provides the holder for list_highlight_selection_item: a ConstraintLayout root with a trailing
 * image view and a title TextView. The inflate overloads inflate the layout and then call bind.
 * bind casts the root for the selectable item, then finds the image view and then the title. It
 * throws on the first absent view, naming its id.
 */
package works.temper.designsystem.databinding;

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

import works.temper.designsystem.R;

public final class ListHighlightSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view under a second name, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clSelectableItem;

  @NonNull
  public final ImageView ivCheckBoxRight;

  @NonNull
  public final TextView tvTitle;

  private ListHighlightSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectableItem, @NonNull ImageView ivCheckBoxRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelectableItem = clSelectableItem;
    this.ivCheckBoxRight = ivCheckBoxRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHighlightSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHighlightSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is always the layout's own root view.
    View root = inflater.inflate(R.layout.list_highlight_selection_item, parent, false);
    // A null parent combined with a true flag throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHighlightSelectionItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a wrong root type surfaces as
      // ClassCastException instead of going through the missing-view path.
      ConstraintLayout clSelectableItem = (ConstraintLayout) rootView;

      // The image view is looked up before the title, so if both are absent, ivCheckBoxRight is
      // the id reported.
      id = R.id.ivCheckBoxRight;
      ImageView ivCheckBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The title is typed as a plain TextView, so any TextView subclass with this id satisfies
      // the lookup.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListHighlightSelectionItemBinding((ConstraintLayout) rootView, clSelectableItem,
          ivCheckBoxRight, tvTitle);
    }
    // Only breaks reach this line, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
