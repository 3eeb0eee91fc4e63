/*
 * Holds references to the password reset request screen: an email field with its
 * TemperTextInputLayout, a confirm LoadingButton, three text views, a back ImageView and a
 * ConstraintLayout used as the toolbar, all under a ConstraintLayout root. inflate builds the tree
 * from R.layout.fragment_confirm_reset_password_reset and passes it to bind. bind checks eight
 * child ids in order. It either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the first id it could not find.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.userscreens.R;

/**
 * A view binding class for the fragment_confirm_reset_password_reset.xml layout.
 *
 * <p>It provides a simple way to interact with the reset password views.
 */
public final class FragmentConfirmResetPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TemperTextInputLayout inputEmail;

  @NonNull
  public final TextView txtPasswordReset;

  @NonNull
  public final TextView txtPasswordResetDescription;

  @NonNull
  public final TextView txtResetPassword;

  /**
   * Here viewToolbar is a ConstraintLayout, while in the address input and create password
   * bindings it is an appcompat Toolbar, so code shared across these bindings cannot treat the
   * fields alike.
   */
  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentConfirmResetPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LoadingButton btnConfirm,
      @NonNull TextInputEditText etEmail, @NonNull TemperTextInputLayout inputEmail,
      @NonNull TextView txtPasswordReset, @NonNull TextView txtPasswordResetDescription,
      @NonNull TextView txtResetPassword, @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.inputEmail = inputEmail;
    this.txtPasswordReset = txtPasswordReset;
    this.txtPasswordResetDescription = txtPasswordResetDescription;
    this.txtResetPassword = txtResetPassword;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmResetPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmResetPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added with addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_reset_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmResetPasswordResetBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of the failing lookup survives the break.
    int id;
    missingId: {
      // The search covers every view under rootView at any depth, so btnBack is found even if it
      // sits inside viewToolbar.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TemperTextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.txtPasswordReset;
      TextView txtPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordReset == null) {
        break missingId;
      }

      id = R.id.txtPasswordResetDescription;
      TextView txtPasswordResetDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordResetDescription == null) {
        break missingId;
      }

      id = R.id.txtResetPassword;
      TextView txtResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPassword == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only if all eight lookups found a view; rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentConfirmResetPasswordResetBinding((ConstraintLayout) rootView, btnBack,
          btnConfirm, etEmail, inputEmail, txtPasswordReset, txtPasswordResetDescription,
          txtResetPassword, viewToolbar);
    }
    // Builds the message from the first missing id; for example, a tree with btnBack and
    // btnConfirm but no etEmail reports etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
