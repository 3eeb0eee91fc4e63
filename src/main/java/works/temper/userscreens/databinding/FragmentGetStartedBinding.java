/*
 * Wraps the views of fragment_get_started under a LinearLayout root. These are an email input with
 * its edit text, a submit LoadingButton, terms text, a country block with flag and texts, two
 * headers, a toolbar and the ImageView btnTestLab. Both inflate overloads end in bind, which looks
 * up the twelve children in alphabetical field order, then casts the root and calls the private
 * constructor. Any child not found stops construction with a NullPointerException carrying its
 * resource name, so a built instance refers to a found view in every child field.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import works.temper.designsystem.xml.spannabletext.SpannableTextView;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.userscreens.R;

public final class FragmentGetStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnSubmitEmail;

  @NonNull
  public final ImageView btnTestLab;

  @NonNull
  public final ConstraintLayout changeCountryContainer;

  @NonNull
  public final SpannableTextView emailTermsAndConditions;

  @NonNull
  public final TemperTextInputLayout emailTextInput;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final ImageView imgCountryFlag;

  /**
   * Looked up by its own id, independently of emailTextInput, so both must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextInputEditText loginEmailText;

  @NonNull
  public final MaterialTextView subHeader;

  @NonNull
  public final TextView txtChangeCountry;

  @NonNull
  public final TextView txtSelectedCountry;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentGetStartedBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnSubmitEmail, @NonNull ImageView btnTestLab,
      @NonNull ConstraintLayout changeCountryContainer,
      @NonNull SpannableTextView emailTermsAndConditions,
      @NonNull TemperTextInputLayout emailTextInput, @NonNull MaterialTextView header,
      @NonNull ImageView imgCountryFlag, @NonNull TextInputEditText loginEmailText,
      @NonNull MaterialTextView subHeader, @NonNull TextView txtChangeCountry,
      @NonNull TextView txtSelectedCountry, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.btnSubmitEmail = btnSubmitEmail;
    this.btnTestLab = btnTestLab;
    this.changeCountryContainer = changeCountryContainer;
    this.emailTermsAndConditions = emailTermsAndConditions;
    this.emailTextInput = emailTextInput;
    this.header = header;
    this.imgCountryFlag = imgCountryFlag;
    this.loginEmailText = loginEmailText;
    this.subHeader = subHeader;
    this.txtChangeCountry = txtChangeCountry;
    this.txtSelectedCountry = txtSelectedCountry;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the add below decides attachment, not the inflater.
    // parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSubmitEmail;
      // Each lookup assigns the generic result to a concrete type. A view found under this id but
      // of another class therefore throws ClassCastException rather than breaking out.
      LoadingButton btnSubmitEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEmail == null) {
        break missingId;
      }

      id = R.id.btnTestLab;
      // btnTestLab is checked second, so it is reported only when btnSubmitEmail was found.
      ImageView btnTestLab = ViewBindings.findChildViewById(rootView, id);
      if (btnTestLab == null) {
        break missingId;
      }

      id = R.id.changeCountryContainer;
      ConstraintLayout changeCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeCountryContainer == null) {
        break missingId;
      }

      id = R.id.emailTermsAndConditions;
      SpannableTextView emailTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (emailTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TemperTextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.loginEmailText;
      TextInputEditText loginEmailText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailText == null) {
        break missingId;
      }

      id = R.id.subHeader;
      MaterialTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.txtChangeCountry;
      TextView txtChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCountry == null) {
        break missingId;
      }

      id = R.id.txtSelectedCountry;
      TextView txtSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCountry == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed. A root that is not a LinearLayout then
      // fails the cast with ClassCastException, not the missing-view exception.
      return new FragmentGetStartedBinding((LinearLayout) rootView, btnSubmitEmail, btnTestLab,
          changeCountryContainer, emailTermsAndConditions, emailTextInput, header, imgCountryFlag,
          loginEmailText, subHeader, txtChangeCountry, txtSelectedCountry, viewToolbar);
    }
    // If header and viewToolbar are both missing, the block breaks at R.id.header, so id names
    // header and viewToolbar goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package-qualified name, so the message shows a form like
    // package:id/header rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
