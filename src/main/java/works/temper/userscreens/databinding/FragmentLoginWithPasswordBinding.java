/*
 * Connects the fragment_login_with_password layout to typed fields for its login button, email and
 * password inputs, headers, reset link, scroll view and toolbar. inflate creates the view tree and
 * passes its root to bind. bind checks ten ids in a fixed order, stops at the first one that is
 * missing, and reports it with a NullPointerException. Only when every view is present does bind
 * call the private constructor, so a caller holding an instance can use every field without null
 * checks.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.spannabletext.SpannableTextView;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.userscreens.R;

public final class FragmentLoginWithPasswordBinding implements ViewBinding {
  /**
   * The layout's top view, typed as LinearLayout and exposed through getRoot; the scroll view
   * below is a separate child that bind looks up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnLogin;

  @NonNull
  public final TemperTextInputLayout emailTextInput;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final SpannableTextView loginResetPassword;

  @NonNull
  public final ScrollView loginWithPasswordScrollView;

  @NonNull
  public final TemperTextInputLayout passwordTextInput;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Private, so the only way to get an instance is through bind once every lookup has returned a
   * view.
   */
  private FragmentLoginWithPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnLogin, @NonNull TemperTextInputLayout emailTextInput,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull MaterialTextView header, @NonNull SpannableTextView loginResetPassword,
      @NonNull ScrollView loginWithPasswordScrollView,
      @NonNull TemperTextInputLayout passwordTextInput, @NonNull MaterialTextView subHeader,
      @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.emailTextInput = emailTextInput;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.header = header;
    this.loginResetPassword = loginResetPassword;
    this.loginWithPasswordScrollView = loginWithPasswordScrollView;
    this.passwordTextInput = passwordTextInput;
    this.subHeader = subHeader;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, not any parent container.
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which is the view bind must
    // search; parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_login_with_password, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithPasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Each id is assigned before its lookup, so a break carries that id out of the block. If
    // btnLogin and emailTextInput exist but etEmail does not, id holds R.id.etEmail and the
    // remaining seven lookups are skipped.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches rootView's descendants and returns null when none has the id; a
      // view of another class throws ClassCastException here rather than breaking out.
      LoadingButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TemperTextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.loginResetPassword;
      SpannableTextView loginResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPassword == null) {
        break missingId;
      }

      id = R.id.loginWithPasswordScrollView;
      // Unlike the root, this scroll view must exist as a descendant with its own id, or bind
      // fails here.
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

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Runs only after all ten views are found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentLoginWithPasswordBinding((LinearLayout) rootView, btnLogin,
          emailTextInput, etEmail, etPassword, header, loginResetPassword,
          loginWithPasswordScrollView, passwordTextInput, subHeader, viewToolbar);
    }
    // The resource name is in package:type/entry form, so a missing etEmail gives a message that
    // ends in id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
