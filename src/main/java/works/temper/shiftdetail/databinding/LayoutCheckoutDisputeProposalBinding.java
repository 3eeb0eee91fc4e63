/*
 * Holds typed references to the views of the checkout dispute proposal layout, so callers can
 * reach them without doing their own id lookups. Both inflate overloads load the layout and hand
 * the new view tree to bind. Bind resolves the eighteen child ids in a fixed order and calls the
 * private constructor only after all of them are found, so every public field is set once and is
 * never null. A missing id stops the lookup at the first gap and is reported as a
 * NullPointerException that names that id. The root must be a ConstraintLayout, or the cast in
 * bind fails.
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

import works.temper.shiftdetail.R;

/**
 * Instances cannot change: all fields are final and set only in the private constructor, so a
 * binding stays tied to the one view tree it was built from, and another tree needs a fresh
 * inflate or bind.
 */
public final class LayoutCheckoutDisputeProposalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayoutBreakTime;

  @NonNull
  public final LinearLayout linearLayoutEndTime;

  @NonNull
  public final LinearLayout linearLayoutStartTime;

  /**
   * The binding only stores this reference, and nothing in this class sets an adapter on the list.
   */
  @NonNull
  public final RecyclerView recyclerViewExpenses;

  @NonNull
  public final TextView textViewBreakTime;

  @NonNull
  public final TextView textViewBreakTimeTitle;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewEndTime;

  @NonNull
  public final TextView textViewEndTimeError;

  @NonNull
  public final TextView textViewEndTimeTitle;

  @NonNull
  public final TextView textViewExpensesDescription;

  @NonNull
  public final TextView textViewExpensesTitle;

  @NonNull
  public final TextView textViewRevisionTitle;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewStartTime;

  @NonNull
  public final TextView textViewStartTimeError;

  @NonNull
  public final TextView textViewStartTimeTitle;

  /**
   * Private so that bind is the only way to build an instance. The argument order matches the
   * order of the lookups in bind and must stay in step with it, because many neighbouring
   * parameters are TextViews and swapping two would still compile but would bind fields to the
   * wrong views.
   */
  private LayoutCheckoutDisputeProposalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout linearLayoutBreakTime,
      @NonNull LinearLayout linearLayoutEndTime, @NonNull LinearLayout linearLayoutStartTime,
      @NonNull RecyclerView recyclerViewExpenses, @NonNull TextView textViewBreakTime,
      @NonNull TextView textViewBreakTimeTitle, @NonNull TextView textViewEndDate,
      @NonNull TextView textViewEndTime, @NonNull TextView textViewEndTimeError,
      @NonNull TextView textViewEndTimeTitle, @NonNull TextView textViewExpensesDescription,
      @NonNull TextView textViewExpensesTitle, @NonNull TextView textViewRevisionTitle,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewStartTime,
      @NonNull TextView textViewStartTimeError, @NonNull TextView textViewStartTimeTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.linearLayoutBreakTime = linearLayoutBreakTime;
    this.linearLayoutEndTime = linearLayoutEndTime;
    this.linearLayoutStartTime = linearLayoutStartTime;
    this.recyclerViewExpenses = recyclerViewExpenses;
    this.textViewBreakTime = textViewBreakTime;
    this.textViewBreakTimeTitle = textViewBreakTimeTitle;
    this.textViewEndDate = textViewEndDate;
    this.textViewEndTime = textViewEndTime;
    this.textViewEndTimeError = textViewEndTimeError;
    this.textViewEndTimeTitle = textViewEndTimeTitle;
    this.textViewExpensesDescription = textViewExpensesDescription;
    this.textViewExpensesTitle = textViewExpensesTitle;
    this.textViewRevisionTitle = textViewRevisionTitle;
    this.textViewStartDate = textViewStartDate;
    this.textViewStartTime = textViewStartTime;
    this.textViewStartTimeError = textViewStartTimeError;
    this.textViewStartTimeTitle = textViewStartTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view to add to a window or parent.
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutDisputeProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to turn the root's layout
    // attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutDisputeProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root itself
    // rather than the parent, and a given parent still supplies layout parameters for that root.
    // Attaching is done by hand below, and passing true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_checkout_dispute_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutDisputeProposalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out of
    // the block, id still holds the first missing view and the lookups after it are skipped. For
    // example, if divider is found but linearLayoutBreakTime is not, the message names
    // linearLayoutBreakTime.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.textViewExpensesDescription;
      TextView textViewExpensesDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpensesDescription == null) {
        break missingId;
      }

      id = R.id.textViewExpensesTitle;
      TextView textViewExpensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpensesTitle == null) {
        break missingId;
      }

      id = R.id.textViewRevisionTitle;
      TextView textViewRevisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRevisionTitle == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutCheckoutDisputeProposalBinding((ConstraintLayout) rootView, divider,
          linearLayoutBreakTime, linearLayoutEndTime, linearLayoutStartTime, recyclerViewExpenses,
          textViewBreakTime, textViewBreakTimeTitle, textViewEndDate, textViewEndTime,
          textViewEndTimeError, textViewEndTimeTitle, textViewExpensesDescription,
          textViewExpensesTitle, textViewRevisionTitle, textViewStartDate, textViewStartTime,
          textViewStartTimeError, textViewStartTimeTitle);
    }
    // getResourceName gives the id in its package:id/name form, so the thrown message names
    // exactly which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
