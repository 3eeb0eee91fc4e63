/*
 * Wraps the item_with_checkbox layout in a holder with typed references to its checkbox, its
 * container and its two text views. The inflate overloads inflate the layout and then pass the
 * root to bind. bind looks up the children in a fixed order and stops at the first one that is
 * absent. It then throws an error that names that id, so callers never receive a partly filled
 * holder.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxAccept;

  /**
   * This is the same object as the root, not a separate child, so layout changes made through
   * either field affect both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialTextView textViewAmount;

  @NonNull
  public final MaterialTextView textViewDescription;

  private ItemWithCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxAccept, @NonNull ConstraintLayout clContainer,
      @NonNull MaterialTextView textViewAmount, @NonNull MaterialTextView textViewDescription) {
    this.rootView = rootView;
    this.checkBoxAccept = checkBoxAccept;
    this.clContainer = clContainer;
    this.textViewAmount = textViewAmount;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_with_checkbox, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithCheckboxBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Every break comes after id is assigned, so id is always set when control leaves this block
    // early.
    missingId: {
      id = R.id.checkBoxAccept;
      MaterialCheckBox checkBoxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAccept == null) {
        break missingId;
      }

      // The container needs no lookup and has no id to report, because it is the root itself. Only
      // a failed cast can stop it, and that throws ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run in the order checkbox, amount, description. If both text views are absent, the
      // error reports textViewAmount because it is checked first.
      id = R.id.textViewAmount;
      MaterialTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new ItemWithCheckboxBinding((ConstraintLayout) rootView, checkBoxAccept, clContainer,
          textViewAmount, textViewDescription);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
