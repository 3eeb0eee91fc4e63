/*
 * Turns the checkout loading layout into an object holding its views: inflate builds the view tree
 * from R.layout.view_shift_checkout_loading, bind looks up each required child by id, and the
 * private constructor stores them in final fields. The root must be a ShimmerFrameLayout and is
 * kept twice, privately as rootView for getRoot and publicly as root. Calls run inflate, then
 * bind, then the constructor, and bind can also be used alone on a view tree that already exists.
 * If any required child is absent, no binding is made and bind throws with that child's resource
 * name.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.shiftdetail.R;

/**
 * Holds one view tree's references; every field is set once in the constructor and never
 * reassigned, so a binding stays tied to the tree it was built from.
 */
public final class ViewShiftCheckoutLoadingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field, since bind passes the
   * cast root view for both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutBreakTime;

  @NonNull
  public final LinearLayout linearLayoutEndTime;

  @NonNull
  public final LinearLayout linearLayoutStartTime;

  @NonNull
  public final RecyclerView recyclerViewExpenses;

  @NonNull
  public final RecyclerView recyclerViewPaymentOptions;

  /**
   * Public handle on the root shimmer container; bind sets it from the same cast as rootView, so
   * the two always refer to one object.
   */
  @NonNull
  public final ShimmerFrameLayout root;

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
  public final TextView textViewExpensesTitle;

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

  private ViewShiftCheckoutLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout coordinatorLayoutContainer,
      @NonNull LinearLayout linearLayoutBreakTime, @NonNull LinearLayout linearLayoutEndTime,
      @NonNull LinearLayout linearLayoutStartTime, @NonNull RecyclerView recyclerViewExpenses,
      @NonNull RecyclerView recyclerViewPaymentOptions, @NonNull ShimmerFrameLayout root,
      @NonNull TextView textViewBreakTime, @NonNull TextView textViewBreakTimeTitle,
      @NonNull TextView textViewDescription, @NonNull TextView textViewEndDate,
      @NonNull TextView textViewEndTime, @NonNull TextView textViewEndTimeError,
      @NonNull TextView textViewEndTimeTitle, @NonNull TextView textViewExpensesTitle,
      @NonNull TextView textViewPaymentTitle, @NonNull TextView textViewStartDate,
      @NonNull TextView textViewStartTime, @NonNull TextView textViewStartTimeError,
      @NonNull TextView textViewStartTimeTitle, @NonNull TextView textViewStepInfo,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.coordinatorLayoutContainer = coordinatorLayoutContainer;
    this.linearLayoutBreakTime = linearLayoutBreakTime;
    this.linearLayoutEndTime = linearLayoutEndTime;
    this.linearLayoutStartTime = linearLayoutStartTime;
    this.recyclerViewExpenses = recyclerViewExpenses;
    this.recyclerViewPaymentOptions = recyclerViewPaymentOptions;
    this.root = root;
    this.textViewBreakTime = textViewBreakTime;
    this.textViewBreakTimeTitle = textViewBreakTimeTitle;
    this.textViewDescription = textViewDescription;
    this.textViewEndDate = textViewEndDate;
    this.textViewEndTime = textViewEndTime;
    this.textViewEndTimeError = textViewEndTimeError;
    this.textViewEndTimeTitle = textViewEndTimeTitle;
    this.textViewExpensesTitle = textViewExpensesTitle;
    this.textViewPaymentTitle = textViewPaymentTitle;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartTime = textViewStartTime;
    this.textViewStartTimeError = textViewStartTimeError;
    this.textViewStartTimeTitle = textViewStartTimeTitle;
    this.textViewStepInfo = textViewStepInfo;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ShimmerFrameLayout, so callers get the shimmer
   * container without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, LayoutInflater does not apply the
   * root element's layout_ attributes, so the caller sets layout params when adding the view.
   */
  @NonNull
  public static ViewShiftCheckoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftCheckoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent; the parent is still passed so the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.view_shift_checkout_loading, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails with a
    // NullPointerException at addView, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a ShimmerFrameLayout holding every required child; it returns
   * a fresh binding on each call and keeps no cache.
   */
  @NonNull
  public static ViewShiftCheckoutLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A break skips the return and lands on the throw below, with id still holding the id of the
    // child that was not found. For example, if textViewEndDate is absent, the lookups before it
    // succeed, id is R.id.textViewEndDate when the break runs, and the message names that entry.
    missingId: {
      id = R.id.coordinatorLayoutContainer;
      // ViewBindings.findChildViewById searches the children of rootView, so an id on the root
      // itself is not matched; the return type is inferred from the local variable's declared
      // type.
      ConstraintLayout coordinatorLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutContainer == null) {
        break missingId;
      }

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

      // The root needs no lookup, only a cast; a root that is not a ShimmerFrameLayout throws
      // ClassCastException here, which happens only after the six lookups above succeed, so a
      // missing one of those is reported first.
      ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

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

      id = R.id.textViewExpensesTitle;
      TextView textViewExpensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpensesTitle == null) {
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

      // Reached only when all twenty-one child lookups succeeded; the root is cast again for the
      // rootView parameter, giving the same object as root.
      return new ViewShiftCheckoutLoadingBinding((ShimmerFrameLayout) rootView,
          coordinatorLayoutContainer, linearLayoutBreakTime, linearLayoutEndTime,
          linearLayoutStartTime, recyclerViewExpenses, recyclerViewPaymentOptions, root,
          textViewBreakTime, textViewBreakTimeTitle, textViewDescription, textViewEndDate,
          textViewEndTime, textViewEndTimeError, textViewEndTimeTitle, textViewExpensesTitle,
          textViewPaymentTitle, textViewStartDate, textViewStartTime, textViewStartTimeError,
          textViewStartTimeTitle, textViewStepInfo, textViewTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the view
    // by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
