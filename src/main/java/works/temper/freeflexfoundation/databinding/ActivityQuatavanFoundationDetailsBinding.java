/*
 * Holds typed references to the views with ids that the foundation details screen uses, rooted at
 * a ScrollView. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * then call bind, which looks up each required child by id and builds the binding only once all of
 * them are found. The first lookup that comes back null stops the search and becomes a
 * NullPointerException naming that view's resource, so a layout that lacks any of these ids fails
 * at bind time rather than later when a field is used.
 */
package works.temper.freeflexfoundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.freeflexfoundation.R;

public final class ActivityQuatavanFoundationDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it by casting the passed view to
   * ScrollView.
   */
  private final ScrollView rootView;

  public final TemperTextInputLayout address;

  public final TextInputEditText addressValue;

  public final MaterialCheckBox agreementCheckbox;

  public final Button back;

  public final ImageView checkmarkIcon;

  public final TextView confirmationVisitWebsite;

  public final TemperTextInputLayout email;

  public final TextInputEditText emailValue;

  public final TextView faq;

  public final ImageView foundationImage;

  public final TemperTextInputLayout fullName;

  public final TextInputEditText fullNameValue;

  public final Button join;

  public final TextView joinBody;

  public final TextView joinConfirmationBody;

  public final TextView joinConfirmationTitle;

  public final TextView joinTitle;

  public final ImageView logo;

  public final TextView primaryParagraph;

  public final ProgressBar progress;

  public final TextView secondaryParagraph;

  public final ImageView share;

  public final ConstraintLayout signupConfirmationView;

  public final ConstraintLayout signupInputView;

  public final TextView subtitle;

  public final TextView title;

  public final Toolbar viewToolbar;

  public final TextView visitWebsite;

  /**
   * Private so instances come only from bind, which checks that none of these references is null
   * before calling it.
   */
  private ActivityQuatavanFoundationDetailsBinding(ScrollView rootView,
      TemperTextInputLayout address, TextInputEditText addressValue,
      MaterialCheckBox agreementCheckbox, Button back,
      ImageView checkmarkIcon, TextView confirmationVisitWebsite,
      TemperTextInputLayout email, TextInputEditText emailValue,
      TextView faq, ImageView foundationImage,
      TemperTextInputLayout fullName, TextInputEditText fullNameValue,
      Button join, TextView joinBody, TextView joinConfirmationBody,
      TextView joinConfirmationTitle, TextView joinTitle, ImageView logo,
      TextView primaryParagraph, ProgressBar progress,
      TextView secondaryParagraph, ImageView share,
      ConstraintLayout signupConfirmationView, ConstraintLayout signupInputView,
      TextView subtitle, TextView title, Toolbar viewToolbar,
      TextView visitWebsite) {
    this.rootView = rootView;
    this.address = address;
    this.addressValue = addressValue;
    this.agreementCheckbox = agreementCheckbox;
    this.back = back;
    this.checkmarkIcon = checkmarkIcon;
    this.confirmationVisitWebsite = confirmationVisitWebsite;
    this.email = email;
    this.emailValue = emailValue;
    this.faq = faq;
    this.foundationImage = foundationImage;
    this.fullName = fullName;
    this.fullNameValue = fullNameValue;
    this.join = join;
    this.joinBody = joinBody;
    this.joinConfirmationBody = joinConfirmationBody;
    this.joinConfirmationTitle = joinConfirmationTitle;
    this.joinTitle = joinTitle;
    this.logo = logo;
    this.primaryParagraph = primaryParagraph;
    this.progress = progress;
    this.secondaryParagraph = secondaryParagraph;
    this.share = share;
    this.signupConfirmationView = signupConfirmationView;
    this.signupInputView = signupInputView;
    this.subtitle = subtitle;
    this.title = title;
    this.viewToolbar = viewToolbar;
    this.visitWebsite = visitWebsite;
  }

  @Override
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller places the root itself.
   */
  public static ActivityQuatavanFoundationDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuatavanFoundationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, while attachToParent
    // stays false here so the returned view is the layout root, not the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_quatavan_foundation_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 28 child views by id below rootView in a fixed order; that order decides which id
   * is reported when several are missing. The rootView can come from inflate or be a view the
   * caller inflated some other way.
   */
  public static ActivityQuatavanFoundationDetailsBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below, with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.address;
      // A missing id gives null and takes the missingId path; a view with this id but of another
      // class instead makes the assignment throw ClassCastException.
      TemperTextInputLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressValue;
      TextInputEditText addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.agreementCheckbox;
      MaterialCheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id is written in snake case while the field is camel case, so the binding field name
      // does not match R.id here one to one.
      id = R.id.checkmark_icon;
      ImageView checkmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIcon == null) {
        break missingId;
      }

      id = R.id.confirmationVisitWebsite;
      TextView confirmationVisitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (confirmationVisitWebsite == null) {
        break missingId;
      }

      id = R.id.email;
      TemperTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailValue;
      TextInputEditText emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.foundationImage;
      ImageView foundationImage = ViewBindings.findChildViewById(rootView, id);
      if (foundationImage == null) {
        break missingId;
      }

      id = R.id.fullName;
      TemperTextInputLayout fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fullNameValue;
      TextInputEditText fullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (fullNameValue == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.joinBody;
      TextView joinBody = ViewBindings.findChildViewById(rootView, id);
      if (joinBody == null) {
        break missingId;
      }

      id = R.id.joinConfirmationBody;
      TextView joinConfirmationBody = ViewBindings.findChildViewById(rootView, id);
      if (joinConfirmationBody == null) {
        break missingId;
      }

      id = R.id.joinConfirmationTitle;
      TextView joinConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.joinTitle;
      TextView joinTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primaryParagraph;
      TextView primaryParagraph = ViewBindings.findChildViewById(rootView, id);
      if (primaryParagraph == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondaryParagraph;
      TextView secondaryParagraph = ViewBindings.findChildViewById(rootView, id);
      if (secondaryParagraph == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Both ConstraintLayouts are required, so the layout must contain the input view and the
      // confirmation view together.
      id = R.id.signupConfirmationView;
      ConstraintLayout signupConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirmationView == null) {
        break missingId;
      }

      id = R.id.signupInputView;
      ConstraintLayout signupInputView = ViewBindings.findChildViewById(rootView, id);
      if (signupInputView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.visitWebsite;
      TextView visitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (visitWebsite == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the ScrollView cast throws ClassCastException
      // if the given root is some other view type.
      return new ActivityQuatavanFoundationDetailsBinding((ScrollView) rootView, address,
          addressValue, agreementCheckbox, back, checkmarkIcon, confirmationVisitWebsite, email,
          emailValue, faq, foundationImage, fullName, fullNameValue, join, joinBody,
          joinConfirmationBody, joinConfirmationTitle, joinTitle, logo, primaryParagraph, progress,
          secondaryParagraph, share, signupConfirmationView, signupInputView, subtitle, title,
          viewToolbar, visitWebsite);
    }
    // getResourceName gives the full package:type/entry name. For example, if every view up to
    // email is present but email is not, id holds R.id.email here and the message ends with that
    // id's name, ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
