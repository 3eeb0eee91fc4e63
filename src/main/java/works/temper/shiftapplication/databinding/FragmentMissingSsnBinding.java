/*
 * Wraps an inflated fragment_missing_ssn layout in an object whose final fields point at nine
 * child views, so callers reach them without repeated lookups. Callers either use inflate, which
 * builds the view tree from the layout resource and hands its root to bind, or call bind directly
 * on a tree they already hold. bind resolves every child before it constructs anything. The
 * constructor is private and only bind calls it, so an instance exists only when all fields are
 * filled; otherwise bind throws.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import works.temper.shiftapplication.R;

public final class FragmentMissingSsnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout, so a
   * root of another type fails with ClassCastException, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnAction;

  @NonNull
  public final CheckBox checkBoxSSNAgreement;

  @NonNull
  public final TextInputEditText etSSNNumber;

  @NonNull
  public final ScrollView missingSSNScrollview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final TemperTextInputLayout tvSSNInput;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null.
   */
  private FragmentMissingSsnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnAction, @NonNull CheckBox checkBoxSSNAgreement,
      @NonNull TextInputEditText etSSNNumber, @NonNull ScrollView missingSSNScrollview,
      @NonNull TextView textView2, @NonNull MaterialTextView tvDescription,
      @NonNull TemperTextInputLayout tvSSNInput, @NonNull MaterialTextView tvTitle,
      @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkBoxSSNAgreement = checkBoxSSNAgreement;
    this.etSSNNumber = etSSNNumber;
    this.missingSSNScrollview = missingSSNScrollview;
    this.textView2 = textView2;
    this.tvDescription = tvDescription;
    this.tvSSNInput = tvSSNInput;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingSsnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while attaching happens separately below. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_missing_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingSsnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path after the block. Control never falls out of
    // the block normally, because the block ends in a return.
    missingId: {
      id = R.id.btnAction;
      // The assignment to LoadingButton checks the found view's class. An id that belongs to
      // another widget type therefore fails with ClassCastException rather than taking the null
      // break.
      LoadingButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Lookups run in field order. Example: if btnAction is found but this checkbox is absent, id
      // is R.id.checkBoxSSNAgreement when the break fires, and the seven later views are never
      // searched.
      id = R.id.checkBoxSSNAgreement;
      CheckBox checkBoxSSNAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSSNAgreement == null) {
        break missingId;
      }

      id = R.id.etSSNNumber;
      TextInputEditText etSSNNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSSNNumber == null) {
        break missingId;
      }

      id = R.id.missingSSNScrollview;
      ScrollView missingSSNScrollview = ViewBindings.findChildViewById(rootView, id);
      if (missingSSNScrollview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSSNInput;
      TemperTextInputLayout tvSSNInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSSNInput == null) {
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

      return new FragmentMissingSsnBinding((ConstraintLayout) rootView, btnAction,
          checkBoxSSNAgreement, etSSNNumber, missingSSNScrollview, textView2, tvDescription,
          tvSSNInput, tvTitle, viewToolbar);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
