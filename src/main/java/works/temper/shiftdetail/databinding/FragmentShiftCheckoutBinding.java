/*
 * Gives typed access to every view of the checkout screen layout, one final field per view.
 * Callers either call inflate, which inflates R.layout.fragment_shift_checkout and passes the new
 * root to bind, or call bind directly on a root they already hold. bind looks up each required
 * child by id in a fixed order. Only when every lookup succeeds does it hand them all to the
 * private constructor. The first failed lookup ends the search and raises an exception naming that
 * id. The included loading layout is kept as its own nested binding rather than as a bare view.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import works.temper.shiftdetail.R;

/**
 * Instances are immutable once built: every field is final and set only by the private
 * constructor. Each view field is non-null, because bind never reaches the constructor while a
 * lookup is still null. Nothing here holds on to the inflater or the parent.
 */
public final class FragmentShiftCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox agreementCheckbox;

  @NonNull
  public final AppBarLayout appBarCheckout;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  /**
   * Not looked up by id: bind fills it with the root view itself. It is therefore the same object
   * as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayoutContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout expensesContainer;

  /**
   * A binding for the included loading layout, built by that class's own bind from the included
   * root view. Its inner views are reached through this field, not through fields of this class.
   */
  @NonNull
  public final ViewShiftCheckoutLoadingBinding includeShimmerLoading;

  @NonNull
  public final LinearLayout linearLayoutBreakTime;

  @NonNull
  public final LinearLayout linearLayoutEndTime;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final LinearLayout linearLayoutStartTime;

  @NonNull
  public final RecyclerView recyclerViewExpenses;

  @NonNull
  public final RecyclerView recyclerViewPaymentOptions;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView textViewBreakTime;

  @NonNull
  public final TextView textViewBreakTimeTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewEndTime;

  @NonNull
  public final TextView textViewEndTimeError;

  @NonNull
  public final TextView textViewEndTimeTitle;

  @NonNull
  public final TextView textViewExpensesSubtitle;

  @NonNull
  public final TextView textViewExpensesTitle;

  @NonNull
  public final TextView textViewPaymentAmount;

  @NonNull
  public final TextView textViewPaymentTitle;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewStartTime;

  @NonNull
  public final TextView textViewStartTimeError;

  @NonNull
  public final TextView textViewStartTimeTitle;

  @NonNull
  public final TextView textViewStepInfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it. The parameter order must match the argument order of the single call in bind; swapping two
   * views of the same type would compile but wire the wrong view.
   */
  private FragmentShiftCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox agreementCheckbox, @NonNull AppBarLayout appBarCheckout,
      @NonNull MaterialButton buttonSend, @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout coordinatorLayoutContainer, @NonNull View divider,
      @NonNull View divider2, @NonNull LinearLayout expensesContainer,
      @NonNull ViewShiftCheckoutLoadingBinding includeShimmerLoading,
      @NonNull LinearLayout linearLayoutBreakTime, @NonNull LinearLayout linearLayoutEndTime,
      @NonNull LinearLayout linearLayoutFooter, @NonNull LinearLayout linearLayoutStartTime,
      @NonNull RecyclerView recyclerViewExpenses, @NonNull RecyclerView recyclerViewPaymentOptions,
      @NonNull NestedScrollView scrollViewContainer, @NonNull TextView textViewBreakTime,
      @NonNull TextView textViewBreakTimeTitle, @NonNull TextView textViewDescription,
      @NonNull TextView textViewEndDate, @NonNull TextView textViewEndTime,
      @NonNull TextView textViewEndTimeError, @NonNull TextView textViewEndTimeTitle,
      @NonNull TextView textViewExpensesSubtitle, @NonNull TextView textViewExpensesTitle,
      @NonNull TextView textViewPaymentAmount, @NonNull TextView textViewPaymentTitle,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewStartTime,
      @NonNull TextView textViewStartTimeError, @NonNull TextView textViewStartTimeTitle,
      @NonNull TextView textViewStepInfo, @NonNull TextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.appBarCheckout = appBarCheckout;
    this.buttonSend = buttonSend;
    this.constraintLayoutContent = constraintLayoutContent;
    this.coordinatorLayoutContainer = coordinatorLayoutContainer;
    this.divider = divider;
    this.divider2 = divider2;
    this.expensesContainer = expensesContainer;
    this.includeShimmerLoading = includeShimmerLoading;
    this.linearLayoutBreakTime = linearLayoutBreakTime;
    this.linearLayoutEndTime = linearLayoutEndTime;
    this.linearLayoutFooter = linearLayoutFooter;
    this.linearLayoutStartTime = linearLayoutStartTime;
    this.recyclerViewExpenses = recyclerViewExpenses;
    this.recyclerViewPaymentOptions = recyclerViewPaymentOptions;
    this.scrollViewContainer = scrollViewContainer;
    this.textViewBreakTime = textViewBreakTime;
    this.textViewBreakTimeTitle = textViewBreakTimeTitle;
    this.textViewDescription = textViewDescription;
    this.textViewEndDate = textViewEndDate;
    this.textViewEndTime = textViewEndTime;
    this.textViewEndTimeError = textViewEndTimeError;
    this.textViewEndTimeTitle = textViewEndTimeTitle;
    this.textViewExpensesSubtitle = textViewExpensesSubtitle;
    this.textViewExpensesTitle = textViewExpensesTitle;
    this.textViewPaymentAmount = textViewPaymentAmount;
    this.textViewPaymentTitle = textViewPaymentTitle;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartTime = textViewStartTime;
    this.textViewStartTimeError = textViewStartTimeError;
    this.textViewStartTimeTitle = textViewStartTimeTitle;
    this.textViewStepInfo = textViewStepInfo;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentShiftCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below. Passing parent
    // still lets LayoutInflater build layout params suited to that parent. When attachToParent is
    // true, parent must be non-null, or the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shift_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views exist whether or not the root is in a parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout, a ConstraintLayout, holding a child for each
   * id below. findChildViewById returns null when no child has the id. A view of another type
   * under that id fails with ClassCastException at the assignment to the typed local.
   */
  @NonNull
  public static FragmentShiftCheckoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Labeled block used as an early exit. Each break skips the constructor call and lands on the
    // error code after the block, with id still holding the id that was not found.
    missingId: {
      id = R.id.agreementCheckbox;
      MaterialCheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.appBarCheckout;
      AppBarLayout appBarCheckout = ViewBindings.findChildViewById(rootView, id);
      if (appBarCheckout == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as this view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout coordinatorLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.expensesContainer;
      LinearLayout expensesContainer = ViewBindings.findChildViewById(rootView, id);
      if (expensesContainer == null) {
        break missingId;
      }

      // The include's id is looked up like any child. What comes back is the root of the included
      // layout, which is then wrapped below.
      id = R.id.include_shimmer_loading;
      View includeShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerLoading == null) {
        break missingId;
      }
      // Wraps the included root in its own binding type so its inner views are reachable as
      // fields.
      ViewShiftCheckoutLoadingBinding binding_includeShimmerLoading = ViewShiftCheckoutLoadingBinding.bind(includeShimmerLoading);

      id = R.id.linearLayoutBreakTime;
      LinearLayout linearLayoutBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBreakTime == null) {
        break missingId;
      }

      id = R.id.linearLayoutEndTime;
      LinearLayout linearLayoutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEndTime == null) {
        break missingId;
      }

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.linearLayoutStartTime;
      LinearLayout linearLayoutStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStartTime == null) {
        break missingId;
      }

      id = R.id.recyclerViewExpenses;
      RecyclerView recyclerViewExpenses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpenses == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaymentOptions;
      RecyclerView recyclerViewPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentOptions == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.textViewBreakTime;
      TextView textViewBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewBreakTime == null) {
        break missingId;
      }

      id = R.id.textViewBreakTimeTitle;
      TextView textViewBreakTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBreakTimeTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewEndTime;
      TextView textViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textViewEndTimeError;
      TextView textViewEndTimeError = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTimeError == null) {
        break missingId;
      }

      id = R.id.textViewEndTimeTitle;
      TextView textViewEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.textViewExpensesSubtitle;
      TextView textViewExpensesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpensesSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewExpensesTitle;
      TextView textViewExpensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpensesTitle == null) {
        break missingId;
      }

      id = R.id.textViewPaymentAmount;
      TextView textViewPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAmount == null) {
        break missingId;
      }

      id = R.id.textViewPaymentTitle;
      TextView textViewPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      TextView textViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewStartTime;
      TextView textViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTime == null) {
        break missingId;
      }

      id = R.id.textViewStartTimeError;
      TextView textViewStartTimeError = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTimeError == null) {
        break missingId;
      }

      id = R.id.textViewStartTimeTitle;
      TextView textViewStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTimeTitle == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup above found a view, so all arguments are non-null. The
      // root appears twice, as rootView and as coordinatorLayoutContainer, matching the two
      // separate constructor parameters.
      return new FragmentShiftCheckoutBinding((ConstraintLayout) rootView, agreementCheckbox,
          appBarCheckout, buttonSend, constraintLayoutContent, coordinatorLayoutContainer, divider,
          divider2, expensesContainer, binding_includeShimmerLoading, linearLayoutBreakTime,
          linearLayoutEndTime, linearLayoutFooter, linearLayoutStartTime, recyclerViewExpenses,
          recyclerViewPaymentOptions, scrollViewContainer, textViewBreakTime, textViewBreakTimeTitle,
          textViewDescription, textViewEndDate, textViewEndTime, textViewEndTimeError,
          textViewEndTimeTitle, textViewExpensesSubtitle, textViewExpensesTitle,
          textViewPaymentAmount, textViewPaymentTitle, textViewStartDate, textViewStartTime,
          textViewStartTimeError, textViewStartTimeTitle, textViewStepInfo, textViewTitle,
          toolbar);
    }
    // Turns the numeric id of the first missing view into its resource name, in the
    // package:type/entry form. For example, if buttonSend is absent, the loop breaks with id set
    // to R.id.buttonSend, and the name resolves to something like package:id/buttonSend. Only the
    // first missing view in lookup order is reported, because views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends as a NullPointerException with a readable message, never as a half-built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
