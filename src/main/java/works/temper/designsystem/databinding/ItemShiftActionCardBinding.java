/*
 * Binds the item_shift_action_card layout, a ConstraintLayout root that holds a background image,
 * an action button, client name, date and job category text views, and a plain view. The root also
 * serves as clActionCardContainer, so that field needs no lookup. inflate builds the tree, and
 * bind finds the six children in a fixed order. bind throws with the resource name of the first
 * child it cannot find; otherwise the result keeps all eight references in final fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemShiftActionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final MaterialButton btnShiftAction;

  @NonNull
  public final ConstraintLayout clActionCardContainer;

  @NonNull
  public final MaterialTextView tvActionClientName;

  @NonNull
  public final MaterialTextView tvActionDate;

  @NonNull
  public final MaterialTextView tvShiftActionJobCategory;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View view;

  private ItemShiftActionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull MaterialButton btnShiftAction,
      @NonNull ConstraintLayout clActionCardContainer, @NonNull MaterialTextView tvActionClientName,
      @NonNull MaterialTextView tvActionDate, @NonNull MaterialTextView tvShiftActionJobCategory,
      @NonNull View view) {
    this.rootView = rootView;
    this.background = background;
    this.btnShiftAction = btnShiftAction;
    this.clActionCardContainer = clActionCardContainer;
    this.tvActionClientName = tvActionClientName;
    this.tvActionDate = tvActionDate;
    this.tvShiftActionJobCategory = tvShiftActionJobCategory;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; only the addView below does, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_shift_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftActionCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is background, btnShiftAction, tvActionClientName, tvActionDate,
    // tvShiftActionJobCategory, view; for example, if both background and view are missing, the
    // message names background.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnShiftAction;
      MaterialButton btnShiftAction = ViewBindings.findChildViewById(rootView, id);
      if (btnShiftAction == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never take the missing-id
      // path and leaves id unchanged.
      ConstraintLayout clActionCardContainer = (ConstraintLayout) rootView;

      id = R.id.tvActionClientName;
      MaterialTextView tvActionClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionClientName == null) {
        break missingId;
      }

      id = R.id.tvActionDate;
      MaterialTextView tvActionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDate == null) {
        break missingId;
      }

      id = R.id.tvShiftActionJobCategory;
      MaterialTextView tvShiftActionJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftActionJobCategory == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and clActionCardContainer are the same view object, so getRoot and the public
      // field return one instance.
      return new ItemShiftActionCardBinding((ConstraintLayout) rootView, background, btnShiftAction,
          clActionCardContainer, tvActionClientName, tvActionDate, tvShiftActionJobCategory, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
