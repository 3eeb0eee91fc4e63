/*
 * Binds the fragment_pay_fine layout to twelve child views, among them three ConstraintLayout
 * containers, a pay button, a progress bar, a guideline, several text views and a toolbar. inflate
 * builds the tree and calls bind. bind resolves the twelve ids one by one in declaration order and
 * constructs the object only after all are found. The first missing id stops the search and is
 * reported by name in a NullPointerException.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import works.temper.designsystem.xml.button.LoadingButton;
import works.temper.shiftapplication.R;

public final class FragmentPayFineBinding implements ViewBinding {
  /**
   * rootView is also a ConstraintLayout, but it is the cast root passed to bind, not one of the
   * child containers found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnPayFine;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A Guideline is an ordinary View found by id like the others, so removing it from the layout
   * makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout payFineContainer;

  @NonNull
  public final ProgressBar progressBarFine;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Typed as a plain TextView, unlike the MaterialTextView fields, so any TextView subclass with
   * this id passes. The MaterialTextView lookups, by contrast, fail with ClassCastException if the
   * view has another class.
   */
  @NonNull
  public final TextView textViewTransactionFeeInfo;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescription2;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final Toolbar viewToolbar;

  @NonNull
  public final ConstraintLayout waitingPaymentContainer;

  private FragmentPayFineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnPayFine, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline, @NonNull ConstraintLayout payFineContainer,
      @NonNull ProgressBar progressBarFine, @NonNull MaterialTextView textView,
      @NonNull TextView textViewTransactionFeeInfo, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvDescription2, @NonNull MaterialTextView tvTitle,
      @NonNull Toolbar viewToolbar, @NonNull ConstraintLayout waitingPaymentContainer) {
    this.rootView = rootView;
    this.btnPayFine = btnPayFine;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.payFineContainer = payFineContainer;
    this.progressBarFine = progressBarFine;
    this.textView = textView;
    this.textViewTransactionFeeInfo = textViewTransactionFeeInfo;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
    this.waitingPaymentContainer = waitingPaymentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_fine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPayFine;
      LoadingButton btnPayFine = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFine == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Example: with btnPayFine present and this id absent, the break leaves id at
      // R.id.constraintLayout, and none of the ten later ids are searched.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.payFineContainer;
      ConstraintLayout payFineContainer = ViewBindings.findChildViewById(rootView, id);
      if (payFineContainer == null) {
        break missingId;
      }

      id = R.id.progressBarFine;
      ProgressBar progressBarFine = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFine == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewTransactionFeeInfo;
      TextView textViewTransactionFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionFeeInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      MaterialTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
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

      id = R.id.waitingPaymentContainer;
      // This is the last lookup. Control reaches the return only when it succeeds, so every
      // binding has all twelve views set.
      ConstraintLayout waitingPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingPaymentContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view message.
      return new FragmentPayFineBinding((ConstraintLayout) rootView, btnPayFine, constraintLayout,
          guideline, payFineContainer, progressBarFine, textView, textViewTransactionFeeInfo,
          tvDescription, tvDescription2, tvTitle, viewToolbar, waitingPaymentContainer);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
