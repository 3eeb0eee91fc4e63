/*
 * Binds the fragment_magic_login layout to typed fields: a loading button, two text views, a
 * resend link and a toolbar. inflate builds the views and passes the root to bind. bind resolves
 * five ids in order and throws on the first missing one. The private constructor runs only after
 * all five are found, so every public field of a returned instance is set.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.spannabletext.SpannableTextView;
import works.temper.userscreens.R;

public final class FragmentMagicLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnOpenEmailApp;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final SpannableTextView tvResendMagicLink;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private FragmentMagicLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnOpenEmailApp, @NonNull MaterialTextView header,
      @NonNull MaterialTextView subHeader, @NonNull SpannableTextView tvResendMagicLink,
      @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnOpenEmailApp = btnOpenEmailApp;
    this.header = header;
    this.subHeader = subHeader;
    this.tvResendMagicLink = tvResendMagicLink;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMagicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind searches; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_magic_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // id is set before each lookup, so on a break it names the missing view. If header is found
    // but subHeader is not, id is R.id.subHeader and the last two checks are skipped.
    missingId: {
      id = R.id.btnOpenEmailApp;
      // findChildViewById returns null when no descendant of rootView has the id; a view of the
      // wrong class throws ClassCastException at this assignment.
      LoadingButton btnOpenEmailApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEmailApp == null) {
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

      id = R.id.tvResendMagicLink;
      SpannableTextView tvResendMagicLink = ViewBindings.findChildViewById(rootView, id);
      if (tvResendMagicLink == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only when all five views exist; the layout root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentMagicLoginBinding((ConstraintLayout) rootView, btnOpenEmailApp, header,
          subHeader, tvResendMagicLink, viewToolbar);
    }
    // getResourceName returns package:type/entry, so a missing subHeader gives a message ending in
    // id/subHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
