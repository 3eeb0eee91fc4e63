/*
 * Binds fragment_phone_number_input, whose root is a ScrollView, to six typed views: both the
 * TextInputEditText and the TemperTextInputLayout, two headers, a button and an AppCompat Toolbar.
 * inflate leads to bind, which finds each id in order and builds the instance only when none is
 * missing. Otherwise bind throws with the missing id's resource name.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.userscreens.R;

public final class FragmentPhoneNumberInputBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; bind casts the supplied root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoadingButton btnNext;

  /**
   * etPhoneNumber and phoneTextInput are looked up separately by their own ids, so each must carry
   * an id in the layout.
   */
  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final TemperTextInputLayout phoneTextInput;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Reached only from bind after all six lookups succeed, so no field is null.
   */
  private FragmentPhoneNumberInputBinding(@NonNull ScrollView rootView,
      @NonNull LoadingButton btnNext, @NonNull TextInputEditText etPhoneNumber,
      @NonNull MaterialTextView header, @NonNull TemperTextInputLayout phoneTextInput,
      @NonNull MaterialTextView subHeader, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhoneNumber = etPhoneNumber;
    this.header = header;
    this.phoneTextInput = phoneTextInput;
    this.subHeader = subHeader;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the ScrollView root and not parent.
    View root = inflater.inflate(R.layout.fragment_phone_number_input, parent, false);
    // A null parent combined with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first missing id in this order is the one reported.
    missingId: {
      id = R.id.btnNext;
      LoadingButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TemperTextInputLayout phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.subHeader;
      MaterialTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      // Typed as the AppCompat Toolbar; a view of another class under this id throws
      // ClassCastException at this assignment instead of breaking out.
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FragmentPhoneNumberInputBinding((ScrollView) rootView, btnNext, etPhoneNumber,
          header, phoneTextInput, subHeader, viewToolbar);
    }
    // Example: without etPhoneNumber in the layout, btnNext is found, id is then set to
    // R.id.etPhoneNumber, that lookup returns null, and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
