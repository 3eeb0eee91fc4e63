/*
 * Gives typed access to the item_shift_level_action layout, a ConstraintLayout root with header,
 * action description and shift level action text views. inflate inflates the layout, adds it to
 * the parent when asked and passes it to bind. bind finds the three text views by id in that order
 * and fails with the resource name of the first missing id.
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

public final class ItemShiftLevelActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvShiftActionDescription;

  @NonNull
  public final MaterialTextView tvShiftLevelAction;

  private ItemShiftLevelActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvHeader, @NonNull MaterialTextView tvShiftActionDescription,
      @NonNull MaterialTextView tvShiftLevelAction) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvShiftActionDescription = tvShiftActionDescription;
    this.tvShiftLevelAction = tvShiftLevelAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftLevelActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftLevelActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach; a true attachToParent relies on parent being
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_shift_level_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftLevelActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the view just tried; for
    // example, a missing tvShiftLevelAction is reported only after tvHeader and
    // tvShiftActionDescription were both found.
    missingId: {
      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvShiftActionDescription;
      MaterialTextView tvShiftActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftActionDescription == null) {
        break missingId;
      }

      id = R.id.tvShiftLevelAction;
      MaterialTextView tvShiftLevelAction = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftLevelAction == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new ItemShiftLevelActionBinding((ConstraintLayout) rootView, tvHeader,
          tvShiftActionDescription, tvShiftLevelAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
