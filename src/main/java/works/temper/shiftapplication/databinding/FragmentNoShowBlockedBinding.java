/*
 * Gives typed access to the six child views of the fragment_no_show_blocked layout: three text
 * views, a continue button, a toolbar and a warning image. inflate creates the tree and passes the
 * root to bind. bind finds each child in declaration order and either throws on the first missing
 * one or constructs the binding with all fields set.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import works.temper.shiftapplication.R;

public final class FragmentNoShowBlockedBinding implements ViewBinding {
  /**
   * The root is not looked up like the children. bind receives it and casts it to
   * ConstraintLayout, which throws ClassCastException when the layout root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView agreementText;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar viewToolbar;

  @NonNull
  public final AppCompatImageView warningImage;

  private FragmentNoShowBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView agreementText, @NonNull MaterialButton btnContinue,
      @NonNull MaterialTextView header, @NonNull MaterialTextView title,
      @NonNull MaterialToolbar viewToolbar, @NonNull AppCompatImageView warningImage) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.btnContinue = btnContinue;
    this.header = header;
    this.title = title;
    this.viewToolbar = viewToolbar;
    this.warningImage = warningImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoShowBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root gets no layout params
    // from a container and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoShowBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below is the only attach step, and it runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_show_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoShowBlockedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreementText;
      // The target type is checked when the result is assigned. A view with this id that is not a
      // MaterialTextView therefore fails with ClassCastException rather than taking the null
      // break.
      MaterialTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // header and title share a type, and only their ids tell them apart; bind checks that each
      // id exists, not which text the view shows.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      MaterialToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.warningImage;
      AppCompatImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      return new FragmentNoShowBlockedBinding((ConstraintLayout) rootView, agreementText,
          btnContinue, header, title, viewToolbar, warningImage);
    }
    // The name is looked up only on this failure path. The message ends with the package:id/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
