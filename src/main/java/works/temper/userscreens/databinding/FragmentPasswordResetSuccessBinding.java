/*
 * Maps fragment_password_reset_success onto seven typed fields plus its ConstraintLayout root and
 * refuses to build unless every view is found. Both inflate overloads end in bind. bind searches
 * for the ids one by one and either returns a fully populated binding or throws, naming the first
 * missing id.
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

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.userscreens.R;

public final class FragmentPasswordResetSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LoadingButton btnLogin;

  @NonNull
  public final ImageView imgResetPasswordSuccess;

  @NonNull
  public final TextView txtPasswordResetSuccess;

  @NonNull
  public final TextView txtResetPasswordTitle;

  @NonNull
  public final TextView txtSetNewPasswordDescription;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Called only from bind once all seven lookups succeed, so every public field is non-null.
   */
  private FragmentPasswordResetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LoadingButton btnLogin,
      @NonNull ImageView imgResetPasswordSuccess, @NonNull TextView txtPasswordResetSuccess,
      @NonNull TextView txtResetPasswordTitle, @NonNull TextView txtSetNewPasswordDescription,
      @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.imgResetPasswordSuccess = imgResetPasswordSuccess;
    this.txtPasswordResetSuccess = txtPasswordResetSuccess;
    this.txtResetPasswordTitle = txtResetPasswordTitle;
    this.txtSetNewPasswordDescription = txtSetNewPasswordDescription;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, while parent still supplies layout
    // params; attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_password_reset_success, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order, and the first null ends the block.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LoadingButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imgResetPasswordSuccess;
      ImageView imgResetPasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgResetPasswordSuccess == null) {
        break missingId;
      }

      id = R.id.txtPasswordResetSuccess;
      TextView txtPasswordResetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordResetSuccess == null) {
        break missingId;
      }

      id = R.id.txtResetPasswordTitle;
      TextView txtResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.txtSetNewPasswordDescription;
      TextView txtSetNewPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSetNewPasswordDescription == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      // viewToolbar is a plain ConstraintLayout here, looked up like any other view, so no nested
      // binding is built for it.
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Eight references in all: the cast root and the seven checked views.
      return new FragmentPasswordResetSuccessBinding((ConstraintLayout) rootView, btnClose, btnLogin,
          imgResetPasswordSuccess, txtPasswordResetSuccess, txtResetPasswordTitle,
          txtSetNewPasswordDescription, viewToolbar);
    }
    // For a missing txtPasswordResetSuccess, the three views before it are found, id then holds
    // R.id.txtPasswordResetSuccess, and the message ends with id/txtPasswordResetSuccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
