/*
 * Holds fifteen views of the foundation details screen, each passed in once through the
 * constructor and kept in a final field, so the binding never changes after it is built. Fourteen
 * are public fields read directly; the root ScrollView is private and reached only through
 * getRoot, as the ViewBinding interface requires.
 */
package dn;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of the foundation details screen that it reads (fragment_quatavan_foundation_details),
 * looked up by the fragment itself.
 */
public final class FragmentQuatavanFoundationDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText addressValue;

  @NonNull
  public final MaterialCheckBox acceptAgreement;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView eulaLink;

  @NonNull
  public final TextInputEditText emailValue;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final TextInputEditText fullNameValue;

  @NonNull
  public final Button openFoundationWebsite;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendToFriendButton;

  @NonNull
  public final ConstraintLayout signupConfirmationView;

  @NonNull
  public final ConstraintLayout signupInputView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subscriptionProduct;

  /**
   * Parameters follow the fields' declaration order, and several share a type (three
   * TextInputEditText, three TextView, two Button, two ConstraintLayout), so views passed in the
   * wrong order still compile. The NonNull marks are checked by lint only, not at run time.
   */
  public FragmentQuatavanFoundationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText addressValue, @NonNull MaterialCheckBox acceptAgreement,
      @NonNull Button subscribeButton, @NonNull TextView eulaLink,
      @NonNull TextInputEditText emailValue, @NonNull TextView faqButton,
      @NonNull TextInputEditText fullNameValue, @NonNull Button openFoundationWebsite,
      @NonNull ProgressBar progressBar, @NonNull ImageView sendToFriendButton,
      @NonNull ConstraintLayout signupConfirmationView, @NonNull ConstraintLayout signupInputView,
      @NonNull Toolbar toolbar, @NonNull TextView subscriptionProduct) {
    // Each assignment only stores the reference; no view is looked up or checked here.
    this.rootView = rootView;
    this.addressValue = addressValue;
    this.acceptAgreement = acceptAgreement;
    this.subscribeButton = subscribeButton;
    this.eulaLink = eulaLink;
    this.emailValue = emailValue;
    this.faqButton = faqButton;
    this.fullNameValue = fullNameValue;
    this.openFoundationWebsite = openFoundationWebsite;
    this.progressBar = progressBar;
    this.sendToFriendButton = sendToFriendButton;
    this.signupConfirmationView = signupConfirmationView;
    this.signupInputView = signupInputView;
    this.toolbar = toolbar;
    this.subscriptionProduct = subscriptionProduct;
  }

  /**
   * This is ViewBinding's one method; it returns the ScrollView given as rootView, the layout's
   * outermost view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
