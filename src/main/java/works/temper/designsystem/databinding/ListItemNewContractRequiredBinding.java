/*
 * Binds the list_item_new_contract_required layout: three required text views plus the root
 * exposed again as viewContainer. inflate hands the built tree to bind, which finds the text views
 * by ID. bind stops at the first missing one and throws with its resource name, and otherwise
 * returns the binding.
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

import works.temper.designsystem.R;
import works.temper.designsystem.xml.textview.TemperMaterialTextView;

public final class ListItemNewContractRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemperMaterialTextView tvDescription;

  @NonNull
  public final TemperMaterialTextView tvEmoji;

  @NonNull
  public final TemperMaterialTextView tvTitle;

  /**
   * Refers to the root view itself, set from the same cast as rootView rather than from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private ListItemNewContractRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemperMaterialTextView tvDescription, @NonNull TemperMaterialTextView tvEmoji,
      @NonNull TemperMaterialTextView tvTitle, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvEmoji = tvEmoji;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewContractRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewContractRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.list_item_new_contract_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewContractRequiredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three text views are checked in order with id updated before each lookup, so if tvEmoji
    // is absent the break leaves id at tvEmoji's ID and tvTitle is never looked up.
    missingId: {
      id = R.id.tvDescription;
      TemperMaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      TemperMaterialTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TemperMaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step cannot break out of the block; it throws
      // ClassCastException if the root is of another type.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new ListItemNewContractRequiredBinding((ConstraintLayout) rootView, tvDescription,
          tvEmoji, tvTitle, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
