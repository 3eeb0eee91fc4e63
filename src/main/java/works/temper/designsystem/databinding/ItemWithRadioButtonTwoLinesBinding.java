/*
 * Inflates the item_with_radio_button_two_lines layout, or wraps a given root, and hands back
 * typed references to the radio button and the title and description text views. Both inflate
 * paths end in bind, which resolves the views in order and fails on the first absent one. The
 * container field is the root itself, which bind obtains by casting rather than by lookup.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.R;

public final class ItemWithRadioButtonTwoLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialRadioButton radioButtonSelect;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ItemWithRadioButtonTwoLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialRadioButton radioButtonSelect,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.radioButtonSelect = radioButtonSelect;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithRadioButtonTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithRadioButtonTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is the layout root and not
    // parent; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_with_radio_button_two_lines, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithRadioButtonTwoLinesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before id is ever assigned.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here, id is updated before each lookup, so it always names the view whose search
      // failed.
      id = R.id.radioButtonSelect;
      MaterialRadioButton radioButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelect == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The title is checked last. If the description and the title are both absent, the error
      // names textViewDescription.
      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemWithRadioButtonTwoLinesBinding((ConstraintLayout) rootView, clContainer,
          radioButtonSelect, textViewDescription, textViewTitle);
    }
    // The message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
