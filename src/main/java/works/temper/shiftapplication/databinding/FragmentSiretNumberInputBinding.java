/*
 * Binds the siret number input layout to typed references for its back and next buttons, its text
 * field and its text input layout. inflate creates the tree from fragment_siret_number_input and
 * passes the root to bind. bind finds each child by ID in a fixed order and returns an instance
 * only if all four are present; otherwise it throws, naming the first missing ID.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.shiftapplication.R;

/**
 * The siret code entry screen.
 */
public final class FragmentSiretNumberInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final TextInputEditText siretEditText;

  @NonNull
  public final TemperTextInputLayout siretTextInputLayout;

  private FragmentSiretNumberInputBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backButton, @NonNull LoadingButton nextButton,
      @NonNull TextInputEditText siretEditText,
      @NonNull TemperTextInputLayout siretTextInputLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.siretEditText = siretEditText;
    this.siretTextInputLayout = siretTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiretNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiretNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_siret_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiretNumberInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that a break leaves it naming the view that was not found.
    // For example, a layout missing only nextButton breaks with id equal to R.id.nextButton after
    // backButton succeeded.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.siretEditText;
      TextInputEditText siretEditText = ViewBindings.findChildViewById(rootView, id);
      if (siretEditText == null) {
        break missingId;
      }

      id = R.id.siretTextInputLayout;
      TemperTextInputLayout siretTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (siretTextInputLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentSiretNumberInputBinding((LinearLayout) rootView, backButton, nextButton,
          siretEditText, siretTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
