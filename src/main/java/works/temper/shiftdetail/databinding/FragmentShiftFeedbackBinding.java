/*
 * Binds the views of the shift feedback layout to typed fields. inflate creates
 * R.layout.fragment_shift_feedback and passes the root to bind. bind checks, in declaration order,
 * the eighteen child views the layout must contain, and takes the root ConstraintLayout itself as
 * one more field. It throws on the first id it cannot find, so a layout edit that removes or
 * renames any of these ids breaks every caller at bind time instead of later at use. The resulting
 * object only holds references and adds no behaviour of its own.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import works.temper.designsystem.xml.ratingbar.TemperRatingBar;
import works.temper.designsystem.xml.textinput.TemperTextInputLayout;
import works.temper.shiftdetail.R;

public final class FragmentShiftFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarCheckout;

  @NonNull
  public final FrameLayout buttonSendFooterContainer;

  /**
   * This footer button and the one inside the scroll view are separate required views, and bind
   * fails if either is missing.
   */
  @NonNull
  public final MaterialButton buttonSendInFooter;

  @NonNull
  public final MaterialButton buttonSendInsideScrollView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  /**
   * Refers to the root ConstraintLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayoutContainer;

  @NonNull
  public final TextInputEditText editTextFeedbackToClient;

  @NonNull
  public final TextInputEditText editTextToTemper;

  @NonNull
  public final TemperRatingBar ratingBarFeedBack;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TemperTextInputLayout textInputLayoutFeedbackToClient;

  @NonNull
  public final TemperTextInputLayout textInputLayoutToTemper;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewFeedbackToClientTitle;

  @NonNull
  public final TextView textViewFeedbackToTemperTitle;

  @NonNull
  public final TextView textViewStepInfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is bind, after every view has been found.
   */
  private FragmentShiftFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarCheckout,
      @NonNull FrameLayout buttonSendFooterContainer,
      @NonNull MaterialButton buttonSendInFooter,
      @NonNull MaterialButton buttonSendInsideScrollView,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout coordinatorLayoutContainer,
      @NonNull TextInputEditText editTextFeedbackToClient,
      @NonNull TextInputEditText editTextToTemper, @NonNull TemperRatingBar ratingBarFeedBack,
      @NonNull NestedScrollView scrollViewContainer,
      @NonNull TemperTextInputLayout textInputLayoutFeedbackToClient,
      @NonNull TemperTextInputLayout textInputLayoutToTemper,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewFeedbackToClientTitle,
      @NonNull TextView textViewFeedbackToTemperTitle, @NonNull TextView textViewStepInfo,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarCheckout = appBarCheckout;
    this.buttonSendFooterContainer = buttonSendFooterContainer;
    this.buttonSendInFooter = buttonSendInFooter;
    this.buttonSendInsideScrollView = buttonSendInsideScrollView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.coordinatorLayoutContainer = coordinatorLayoutContainer;
    this.editTextFeedbackToClient = editTextFeedbackToClient;
    this.editTextToTemper = editTextToTemper;
    this.ratingBarFeedBack = ratingBarFeedBack;
    this.scrollViewContainer = scrollViewContainer;
    this.textInputLayoutFeedbackToClient = textInputLayoutFeedbackToClient;
    this.textInputLayoutToTemper = textInputLayoutToTemper;
    this.textViewDescription = textViewDescription;
    this.textViewFeedbackToClientTitle = textViewFeedbackToClientTitle;
    this.textViewFeedbackToTemperTitle = textViewFeedbackToTemperTitle;
    this.textViewStepInfo = textViewStepInfo;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root. Attaching,
    // when asked, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shift_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. Breaking out of this block leaves it holding the id that
    // failed, which the failure path after the block reports.
    missingId: {
      id = R.id.appBarCheckout;
      // The generic lookup returns null when nothing under rootView has this id. Its result type
      // comes from the local variable, so a view of a different class that carries the id raises
      // ClassCastException here instead of the missing-view error.
      AppBarLayout appBarCheckout = ViewBindings.findChildViewById(rootView, id);
      if (appBarCheckout == null) {
        break missingId;
      }

      id = R.id.buttonSendFooterContainer;
      FrameLayout buttonSendFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendFooterContainer == null) {
        break missingId;
      }

      id = R.id.buttonSendInFooter;
      MaterialButton buttonSendInFooter = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendInFooter == null) {
        break missingId;
      }

      id = R.id.buttonSendInsideScrollView;
      MaterialButton buttonSendInsideScrollView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendInsideScrollView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // No lookup is needed for this one: the root itself is cast. A root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout coordinatorLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.editTextFeedbackToClient;
      TextInputEditText editTextFeedbackToClient = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedbackToClient == null) {
        break missingId;
      }

      id = R.id.editTextToTemper;
      TextInputEditText editTextToTemper = ViewBindings.findChildViewById(rootView, id);
      if (editTextToTemper == null) {
        break missingId;
      }

      id = R.id.ratingBarFeedBack;
      TemperRatingBar ratingBarFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFeedBack == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFeedbackToClient;
      TemperTextInputLayout textInputLayoutFeedbackToClient = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFeedbackToClient == null) {
        break missingId;
      }

      id = R.id.textInputLayoutToTemper;
      TemperTextInputLayout textInputLayoutToTemper = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutToTemper == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackToClientTitle;
      TextView textViewFeedbackToClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackToClientTitle == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackToTemperTitle;
      TextView textViewFeedbackToTemperTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackToTemperTitle == null) {
        break missingId;
      }

      id = R.id.textViewStepInfo;
      TextView textViewStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStepInfo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This is the androidx appcompat Toolbar, so the view in the layout must be that class or a
      // subclass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the two MaterialButtons, the two TextInputEditTexts and the five
      // TextViews, so swapping two of them would still compile and would bind the wrong views.
      return new FragmentShiftFeedbackBinding((ConstraintLayout) rootView, appBarCheckout,
          buttonSendFooterContainer, buttonSendInFooter, buttonSendInsideScrollView,
          constraintLayoutContent, coordinatorLayoutContainer, editTextFeedbackToClient,
          editTextToTemper, ratingBarFeedBack, scrollViewContainer, textInputLayoutFeedbackToClient,
          textInputLayoutToTemper, textViewDescription, textViewFeedbackToClientTitle,
          textViewFeedbackToTemperTitle, textViewStepInfo, textViewTitle, toolbar);
    }
    // Example: if everything up to ratingBarFeedBack is present but scrollViewContainer is absent,
    // id is R.id.scrollViewContainer. The exception text then ends with that resource's
    // package:id/scrollViewContainer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
