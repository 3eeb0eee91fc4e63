/*
 * Holds typed references to the views of one inflated screen layout: an action button, three text
 * views and a toolbar. Callers either call inflate, which inflates the layout and passes the
 * result to bind, or call bind on a root view they already hold. bind looks up every child before
 * the private constructor runs, so once an instance exists every public field is non-null. If a
 * child is missing, bind throws an exception that names that child's resource id.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.spannabletext.SpannableTextView;
import works.temper.shiftapplication.R;

public final class FragmentVatRequestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final SpannableTextView tvReadMore;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private FragmentVatRequestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialTextView tvDescription,
      @NonNull SpannableTextView tvReadMore, @NonNull MaterialTextView tvTitle,
      @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvDescription = tvDescription;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVatRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVatRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout parameters
    // and the call returns the inflated root rather than the parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_vat_requested, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVatRequestedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and the first null one breaks out. For example, with both tvTitle
    // and viewToolbar absent, only tvTitle is reported.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      SpannableTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new FragmentVatRequestedBinding((ConstraintLayout) rootView, btnAction, tvDescription,
          tvReadMore, tvTitle, viewToolbar);
    }
    // Only reached through a break. id still holds the id whose lookup failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
