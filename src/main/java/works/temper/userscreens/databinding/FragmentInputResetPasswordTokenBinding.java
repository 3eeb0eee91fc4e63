/*
 * Binds the views of the fragment_input_reset_password_token layout to typed fields. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by id
 * and calls the private constructor only when every lookup succeeds, so a returned instance never
 * has an empty field. Callers either inflate fresh views or bind a root they already have, then
 * read the public fields and use getRoot as the screen's top view.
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

public final class FragmentInputResetPasswordTokenBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TemperTextInputLayout inputEmail;

  @NonNull
  public final TemperTextInputLayout inputPassword;

  @NonNull
  public final TextView txtConfirmPasswordReset;

  @NonNull
  public final TextView txtResetPassword;

  @NonNull
  public final TextView txtSetNewPasswordDescription;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Private, so the only way to get an instance is through bind, after all ten views have been
   * found; the arguments are stored as given.
   */
  private FragmentInputResetPasswordTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LoadingButton btnConfirm,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TemperTextInputLayout inputEmail, @NonNull TemperTextInputLayout inputPassword,
      @NonNull TextView txtConfirmPasswordReset, @NonNull TextView txtResetPassword,
      @NonNull TextView txtSetNewPasswordDescription, @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.txtConfirmPasswordReset = txtConfirmPasswordReset;
    this.txtResetPassword = txtResetPassword;
    this.txtSetNewPasswordDescription = txtSetNewPasswordDescription;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, so after inflate this is the layout's own top view and not
    // the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentInputResetPasswordTokenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputResetPasswordTokenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the layout root, and bind would then search the wrong view; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_input_reset_password_token, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputResetPasswordTokenBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Every step stores the id before the lookup, so a break leaves id naming the view that
    // failed. For example, if btnBack is found but btnConfirm is not, id ends as R.id.btnConfirm
    // and no later lookups run.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // id. A view of the wrong class fails with ClassCastException at this assignment instead of
      // breaking out.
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

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TemperTextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TemperTextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.txtConfirmPasswordReset;
      TextView txtConfirmPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPasswordReset == null) {
        break missingId;
      }

      id = R.id.txtResetPassword;
      TextView txtResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPassword == null) {
        break missingId;
      }

      id = R.id.txtSetNewPasswordDescription;
      TextView txtSetNewPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSetNewPasswordDescription == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentInputResetPasswordTokenBinding((ConstraintLayout) rootView, btnBack,
          btnConfirm, etEmail, etPassword, inputEmail, inputPassword, txtConfirmPasswordReset,
          txtResetPassword, txtSetNewPasswordDescription, viewToolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing btnConfirm
    // produces a message ending in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
