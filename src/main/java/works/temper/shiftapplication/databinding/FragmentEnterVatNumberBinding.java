/*
 * Exposes the views of the VAT number entry layout as typed fields, including a nested binding for
 * an included header. inflate() builds the layout and hands the root to bind(). bind() looks up
 * twelve child views by ID in a fixed order and either returns a binding holding all of them or
 * throws, naming the first ID that is absent. The header is found as a plain View and wrapped in
 * its own binding before the remaining lookups continue.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.designsystem.xml.spannabletext.SpannableTextView;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.shiftapplication.R;

public final class FragmentEnterVatNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnSubmitVat;

  @NonNull
  public final TextInputEditText etVatNumber;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * Holds a whole binding for the included header rather than a single view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final ListItemHeaderBinding includeHeader;

  @NonNull
  public final TemperTextInputLayout tiVatInput;

  @NonNull
  public final MaterialTextView tvNotHaveVat;

  @NonNull
  public final SpannableTextView tvReadMore;

  @NonNull
  public final MaterialTextView tvRequestVat;

  @NonNull
  public final MaterialTextView tvRequestVatDescription;

  @NonNull
  public final MaterialTextView tvVatError;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentEnterVatNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnSubmitVat, @NonNull TextInputEditText etVatNumber,
      @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull ListItemHeaderBinding includeHeader, @NonNull TemperTextInputLayout tiVatInput,
      @NonNull MaterialTextView tvNotHaveVat, @NonNull SpannableTextView tvReadMore,
      @NonNull MaterialTextView tvRequestVat, @NonNull MaterialTextView tvRequestVatDescription,
      @NonNull MaterialTextView tvVatError, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnSubmitVat = btnSubmitVat;
    this.etVatNumber = etVatNumber;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.includeHeader = includeHeader;
    this.tiVatInput = tiVatInput;
    this.tvNotHaveVat = tvNotHaveVat;
    this.tvReadMore = tvReadMore;
    this.tvRequestVat = tvRequestVat;
    this.tvRequestVatDescription = tvRequestVatDescription;
    this.tvVatError = tvVatError;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterVatNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means root layout parameters from the layout are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterVatNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which keeps the return value the inflated
    // root. With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enter_vat_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterVatNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that, after a break, it names the first missing view.
    // For example, if glLeft is absent the checks stop there, and glRight and the later IDs are
    // never looked up.
    missingId: {
      id = R.id.btnSubmitVat;
      LoadingButton btnSubmitVat = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitVat == null) {
        break missingId;
      }

      id = R.id.etVatNumber;
      TextInputEditText etVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVatNumber == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Found as a plain View rather than a concrete widget type, since it is only passed on to
      // the header binding below.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header binding is built at once, before the later lookups. It is therefore created
      // even when a later ID turns out to be missing and this method then throws.
      ListItemHeaderBinding binding_includeHeader = ListItemHeaderBinding.bind(includeHeader);

      id = R.id.tiVatInput;
      TemperTextInputLayout tiVatInput = ViewBindings.findChildViewById(rootView, id);
      if (tiVatInput == null) {
        break missingId;
      }

      id = R.id.tvNotHaveVat;
      MaterialTextView tvNotHaveVat = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHaveVat == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      SpannableTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvRequestVat;
      MaterialTextView tvRequestVat = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestVat == null) {
        break missingId;
      }

      id = R.id.tvRequestVatDescription;
      MaterialTextView tvRequestVatDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestVatDescription == null) {
        break missingId;
      }

      id = R.id.tvVatError;
      MaterialTextView tvVatError = ViewBindings.findChildViewById(rootView, id);
      if (tvVatError == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly. Several share a type, such as the
      // two Guidelines and the four MaterialTextViews, so swapping them would still compile but
      // bind the wrong views.
      return new FragmentEnterVatNumberBinding((ConstraintLayout) rootView, btnSubmitVat, etVatNumber,
          glLeft, glRight, binding_includeHeader, tiVatInput, tvNotHaveVat, tvReadMore,
          tvRequestVat, tvRequestVatDescription, tvVatError, viewToolbar);
    }
    // Resolves the numeric ID to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
