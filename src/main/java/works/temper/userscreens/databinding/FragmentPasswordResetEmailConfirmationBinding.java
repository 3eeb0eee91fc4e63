/*
 * Gives typed, non-null access to nine views of fragment_password_reset_email_confirmation.
 * inflate hands the inflated root to bind, which checks each id in order and constructs the
 * binding only when all are present. The toolbar is a plain ConstraintLayout found by id, so no
 * nested binding is built. A missing id ends in a NullPointerException that carries that id's
 * resource name.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.userscreens.R;

public final class FragmentPasswordResetEmailConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LoadingButton btnOpenEmailApp;

  @NonNull
  public final MaterialButton btnResendEmail;

  @NonNull
  public final ImageView imgEmailConfirmationVector;

  /**
   * resendEmailProgress and btnResendEmail are separate fields, and nothing in this class shows or
   * hides either one, so that is left to the caller.
   */
  @NonNull
  public final ProgressBar resendEmailProgress;

  @NonNull
  public final TextView txtEmailSent;

  @NonNull
  public final TextView txtEmailSentDescription;

  @NonNull
  public final TextView txtResetPasswordTitle;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Only bind calls this constructor, after every view has been found, so no field is ever null.
   */
  private FragmentPasswordResetEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LoadingButton btnOpenEmailApp,
      @NonNull MaterialButton btnResendEmail, @NonNull ImageView imgEmailConfirmationVector,
      @NonNull ProgressBar resendEmailProgress, @NonNull TextView txtEmailSent,
      @NonNull TextView txtEmailSentDescription, @NonNull TextView txtResetPasswordTitle,
      @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenEmailApp = btnOpenEmailApp;
    this.btnResendEmail = btnResendEmail;
    this.imgEmailConfirmationVector = imgEmailConfirmationVector;
    this.resendEmailProgress = resendEmailProgress;
    this.txtEmailSent = txtEmailSent;
    this.txtEmailSentDescription = txtEmailSentDescription;
    this.txtResetPasswordTitle = txtResetPasswordTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches here, so the value returned
    // is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_password_reset_email_confirmation, parent, false);
    // Passing attachToParent true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetEmailConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order listed below. The first absent one ends the search and is the
    // only id reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpenEmailApp;
      LoadingButton btnOpenEmailApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEmailApp == null) {
        break missingId;
      }

      id = R.id.btnResendEmail;
      MaterialButton btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.imgEmailConfirmationVector;
      ImageView imgEmailConfirmationVector = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailConfirmationVector == null) {
        break missingId;
      }

      id = R.id.resendEmailProgress;
      ProgressBar resendEmailProgress = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailProgress == null) {
        break missingId;
      }

      id = R.id.txtEmailSent;
      TextView txtEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailSent == null) {
        break missingId;
      }

      id = R.id.txtEmailSentDescription;
      TextView txtEmailSentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailSentDescription == null) {
        break missingId;
      }

      id = R.id.txtResetPasswordTitle;
      TextView txtResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      // Expected to be a ConstraintLayout. A view of another type under this id fails at this
      // typed assignment with a ClassCastException instead of breaking out.
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a ConstraintLayout; any other type
      // throws ClassCastException even after every lookup succeeds.
      return new FragmentPasswordResetEmailConfirmationBinding((ConstraintLayout) rootView, btnClose,
          btnOpenEmailApp, btnResendEmail, imgEmailConfirmationVector, resendEmailProgress,
          txtEmailSent, txtEmailSentDescription, txtResetPasswordTitle, viewToolbar);
    }
    // id holds the first missing view's id here. For example, if txtEmailSent is absent, the
    // earlier views are found and the message ends with id/txtEmailSent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
