/*
 * Holds typed references to the views of the address entry screen: three address line fields, city
 * and zip code fields, each with a TemperTextInputLayout, header and sub-header texts, an error
 * text, a toolbar and a confirm LoadingButton, all under a ScrollView root. Callers get an
 * instance from inflate, which builds the tree from R.layout.fragment_address_input and passes it
 * to bind, or they call bind on a tree they already have. bind looks up all fifteen child views by
 * id. It builds the binding only if every one is found; otherwise it throws NullPointerException
 * naming the first missing id.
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

/**
 * A view binding class for the fragment_address_input.xml layout.
 *
 * <p>It provides a simple way to interact with the address input views.
 */
public final class FragmentAddressInputBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot; bind casts the passed view to
   * ScrollView, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each address, city and zip code value has two references: the TextInputEditText holding the
   * text and a TemperTextInputLayout. The city pair is named the other way round: cityInput is the
   * layout and cityInputText is the field.
   */
  @NonNull
  public final TextInputEditText addressLine1Text;

  @NonNull
  public final TemperTextInputLayout addressLine1TextInput;

  @NonNull
  public final TextInputEditText addressLine2Text;

  @NonNull
  public final TemperTextInputLayout addressLine2TextInput;

  @NonNull
  public final TextInputEditText addressLine3Text;

  @NonNull
  public final TemperTextInputLayout addressLine3TextInput;

  @NonNull
  public final LoadingButton btnAddressConfirm;

  @NonNull
  public final TemperTextInputLayout cityInput;

  @NonNull
  public final TextInputEditText cityInputText;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final MaterialTextView txtError;

  @NonNull
  public final Toolbar viewToolbar;

  @NonNull
  public final TextInputEditText zipCodeText;

  @NonNull
  public final TemperTextInputLayout zipCodeTextInput;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a view; it only stores the references.
   */
  private FragmentAddressInputBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText addressLine1Text,
      @NonNull TemperTextInputLayout addressLine1TextInput,
      @NonNull TextInputEditText addressLine2Text,
      @NonNull TemperTextInputLayout addressLine2TextInput,
      @NonNull TextInputEditText addressLine3Text,
      @NonNull TemperTextInputLayout addressLine3TextInput,
      @NonNull LoadingButton btnAddressConfirm, @NonNull TemperTextInputLayout cityInput,
      @NonNull TextInputEditText cityInputText, @NonNull MaterialTextView header,
      @NonNull MaterialTextView subHeader, @NonNull MaterialTextView txtError,
      @NonNull Toolbar viewToolbar, @NonNull TextInputEditText zipCodeText,
      @NonNull TemperTextInputLayout zipCodeTextInput) {
    this.rootView = rootView;
    this.addressLine1Text = addressLine1Text;
    this.addressLine1TextInput = addressLine1TextInput;
    this.addressLine2Text = addressLine2Text;
    this.addressLine2TextInput = addressLine2TextInput;
    this.addressLine3Text = addressLine3Text;
    this.addressLine3TextInput = addressLine3TextInput;
    this.btnAddressConfirm = btnAddressConfirm;
    this.cityInput = cityInput;
    this.cityInputText = cityInputText;
    this.header = header;
    this.subHeader = subHeader;
    this.txtError = txtError;
    this.viewToolbar = viewToolbar;
    this.zipCodeText = zipCodeText;
    this.zipCodeTextInput = zipCodeTextInput;
  }

  /**
   * Returns the root the binding was built from; the ScrollView return type narrows the
   * ViewBinding signature so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root can take layout params
    // from it, and any attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_address_input, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so freshly inflated trees go through the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static FragmentAddressInputBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.addressLine1Text;
      // findChildViewById searches the views below rootView, not rootView itself; if rootView is
      // not a ViewGroup, every lookup returns null and the first id is reported.
      TextInputEditText addressLine1Text = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Text == null) {
        break missingId;
      }

      id = R.id.addressLine1TextInput;
      TemperTextInputLayout addressLine1TextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1TextInput == null) {
        break missingId;
      }

      id = R.id.addressLine2Text;
      TextInputEditText addressLine2Text = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Text == null) {
        break missingId;
      }

      id = R.id.addressLine2TextInput;
      TemperTextInputLayout addressLine2TextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2TextInput == null) {
        break missingId;
      }

      id = R.id.addressLine3Text;
      TextInputEditText addressLine3Text = ViewBindings.findChildViewById(rootView, id);
      if (addressLine3Text == null) {
        break missingId;
      }

      id = R.id.addressLine3TextInput;
      TemperTextInputLayout addressLine3TextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressLine3TextInput == null) {
        break missingId;
      }

      id = R.id.btnAddressConfirm;
      LoadingButton btnAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressConfirm == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TemperTextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityInputText;
      TextInputEditText cityInputText = ViewBindings.findChildViewById(rootView, id);
      if (cityInputText == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subHeader;
      MaterialTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.txtError;
      MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.zipCodeText;
      TextInputEditText zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      id = R.id.zipCodeTextInput;
      TemperTextInputLayout zipCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextInput == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast to ScrollView runs here, after
      // the id checks.
      return new FragmentAddressInputBinding((ScrollView) rootView, addressLine1Text,
          addressLine1TextInput, addressLine2Text, addressLine2TextInput, addressLine3Text,
          addressLine3TextInput, btnAddressConfirm, cityInput, cityInputText, header, subHeader,
          txtError, viewToolbar, zipCodeText, zipCodeTextInput);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers can rely on
    // every public field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
