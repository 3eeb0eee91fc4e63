/*
 * Builds the holder for list_highlight_selection_item_single, a ConstraintLayout root with a radio
 * button and a title. inflate creates the view and passes it to bind. bind takes the selectable
 * item from the root by cast and then resolves rbSelection and tvTitle in that order. It throws
 * with the first missing id, so every field of a returned holder refers to a real view.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import works.temper.designsystem.R;

public final class ListHighlightSelectionItemSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind casts the root once for this field and again for the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clSelectableItem;

  @NonNull
  public final MaterialRadioButton rbSelection;

  @NonNull
  public final TextView tvTitle;

  private ListHighlightSelectionItemSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectableItem, @NonNull MaterialRadioButton rbSelection,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelectableItem = clSelectableItem;
    this.rbSelection = rbSelection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHighlightSelectionItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHighlightSelectionItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root even when parent
    // is given.
    View root = inflater.inflate(R.layout.list_highlight_selection_item_single, parent, false);
    // The caller must pass a non-null parent when asking for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHighlightSelectionItemSingleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // No id is set yet at this cast; a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clSelectableItem = (ConstraintLayout) rootView;

      id = R.id.rbSelection;
      // A missing radio button breaks out before the title is searched for, so the error names
      // rbSelection.
      MaterialRadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListHighlightSelectionItemSingleBinding((ConstraintLayout) rootView,
          clSelectableItem, rbSelection, tvTitle);
    }
    // The message combines the fixed prefix with the resource name of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
