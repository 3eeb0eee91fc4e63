/*
 * Holds references to the password creation screen: a password field with its
 * TemperTextInputLayout, a hint text, header and sub-header texts, a ScrollView, a toolbar and a
 * next LoadingButton, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_create_password and passes it to bind. bind looks up eight child views by id
 * and throws NullPointerException naming the first one missing. Fields are set once in the private
 * constructor and are all non-null after that.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.userscreens.R;

/**
 * A view binding class for the fragment_create_password.xml layout.
 *
 * <p>It provides a simple way to interact with the password creation views.
 */
public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialTextView header;

  /**
   * Unlike in the address screens, this ScrollView is a child found by id, not the root; the root
   * is the ConstraintLayout in rootView.
   */
  @NonNull
  public final ScrollView loginWithPasswordScrollView;

  @NonNull
  public final TemperTextInputLayout passwordTextInput;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final TextView txtPasswordHint;

  /**
   * An appcompat Toolbar, matching the address input binding but not the reset password binding,
   * where viewToolbar is a ConstraintLayout.
   */
  @NonNull
  public final Toolbar viewToolbar;

  private FragmentCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnNext, @NonNull TextInputEditText etPassword,
      @NonNull MaterialTextView header, @NonNull ScrollView loginWithPasswordScrollView,
      @NonNull TemperTextInputLayout passwordTextInput,
      @NonNull MaterialTextView subHeader, @NonNull TextView txtPasswordHint,
      @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.header = header;
    this.loginWithPasswordScrollView = loginWithPasswordScrollView;
    this.passwordTextInput = passwordTextInput;
    this.subHeader = subHeader;
    this.txtPasswordHint = txtPasswordHint;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens with addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the id of the first failed lookup when the block is
    // left.
    missingId: {
      id = R.id.btnNext;
      LoadingButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loginWithPasswordScrollView;
      // The search starts below rootView, so this id must be on a descendant; a root carrying it
      // would not match.
      ScrollView loginWithPasswordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPasswordScrollView == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TemperTextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.subHeader;
      MaterialTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.txtPasswordHint;
      TextView txtPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordHint == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentCreatePasswordBinding((ConstraintLayout) rootView, btnNext, etPassword,
          header, loginWithPasswordScrollView, passwordTextInput, subHeader,
          txtPasswordHint, viewToolbar);
    }
    // For example, a tree missing only txtPasswordHint gets past seven lookups and reports that
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
