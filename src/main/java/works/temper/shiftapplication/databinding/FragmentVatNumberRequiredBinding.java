/*
 * Binds the VAT number required screen, giving typed access to a toolbar, title and description
 * texts, a text field with its input layout, an error text, a SpannableTextView and a submit
 * button. inflate builds the tree from fragment_vat_number_required and passes the root to bind.
 * bind resolves the eight children by ID in a fixed order and returns an instance holding all of
 * them, or throws, naming the first ID it could not find. The private constructor is reached only
 * through bind, after every lookup has succeeded.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.spannabletext.SpannableTextView;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.shiftapplication.R;

public final class FragmentVatNumberRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnSubmitAndContinue;

  @NonNull
  public final TextInputEditText etVat;

  @NonNull
  public final TemperTextInputLayout tiVatInput;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Typed as SpannableTextView, so the view under this ID must be of that type or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SpannableTextView tvMoreActions;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvVatErrorMsg;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentVatNumberRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnSubmitAndContinue, @NonNull TextInputEditText etVat,
      @NonNull TemperTextInputLayout tiVatInput, @NonNull MaterialTextView tvDescription,
      @NonNull SpannableTextView tvMoreActions, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvVatErrorMsg, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnSubmitAndContinue = btnSubmitAndContinue;
    this.etVat = etVat;
    this.tiVatInput = tiVatInput;
    this.tvDescription = tvDescription;
    this.tvMoreActions = tvMoreActions;
    this.tvTitle = tvTitle;
    this.tvVatErrorMsg = tvVatErrorMsg;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVatNumberRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVatNumberRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. The add is done by addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_vat_number_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVatNumberRequiredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in declaration order, with id reassigned before each so that the first
    // null breaks out with id naming that view. For example, a missing tiVatInput, after
    // btnSubmitAndContinue and etVat are found, reports R.id.tiVatInput.
    missingId: {
      id = R.id.btnSubmitAndContinue;
      LoadingButton btnSubmitAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAndContinue == null) {
        break missingId;
      }

      id = R.id.etVat;
      TextInputEditText etVat = ViewBindings.findChildViewById(rootView, id);
      if (etVat == null) {
        break missingId;
      }

      id = R.id.tiVatInput;
      TemperTextInputLayout tiVatInput = ViewBindings.findChildViewById(rootView, id);
      if (tiVatInput == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMoreActions;
      SpannableTextView tvMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreActions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVatErrorMsg;
      MaterialTextView tvVatErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVatErrorMsg == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout rather than looked up, so a different root
      // type throws ClassCastException.
      return new FragmentVatNumberRequiredBinding((ConstraintLayout) rootView, btnSubmitAndContinue,
          etVat, tiVatInput, tvDescription, tvMoreActions, tvTitle, tvVatErrorMsg, viewToolbar);
    }
    // Reached only via a break; the full resource name of the missing ID is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
