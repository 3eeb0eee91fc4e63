/*
 * Binds a TableLayout whose children come in five named sets: break, end time, expenses, start
 * time and total pay. Each set has a Title, a You and a Client text view, and there are also five
 * divider Views. inflate loads the layout and hands the root to bind. bind fetches the twenty
 * children by id in alphabetical order of field name and builds the binding only if none is
 * missing. The root appears twice, as the private rootView behind getRoot and as the public
 * layoutCheckoutDisputeComparison, and both are the same TableLayout.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.shiftdetail.R;

/**
 * A view binding that wraps the layout of layout_checkout_dispute_comparison.xml.
 */
public final class LayoutCheckoutDisputeComparisonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same instance in layoutCheckoutDisputeComparison.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * Each of the five sets has a Title, a You and a Client view. bind checks every one on its own,
   * so nothing in this code ties the three views of a set to one row.
   */
  @NonNull
  public final TextView breakClient;

  @NonNull
  public final TextView breakTitle;

  @NonNull
  public final TextView breakYou;

  /**
   * The dividers are plain Views whose presence alone is checked; divider1 to divider5 are looked
   * up in that numeric order.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView endTimeClient;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView endTimeYou;

  @NonNull
  public final TextView expensesClient;

  @NonNull
  public final TextView expensesTitle;

  @NonNull
  public final TextView expensesYou;

  /**
   * Not a child: this is the root itself, cast rather than found, so it never triggers the
   * missing-id path.
   */
  @NonNull
  public final TableLayout layoutCheckoutDisputeComparison;

  @NonNull
  public final TextView startTimeClient;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView startTimeYou;

  @NonNull
  public final TextView totalPayClient;

  @NonNull
  public final TextView totalPayTitle;

  @NonNull
  public final TextView totalPayYou;

  /**
   * Private and taking twenty-two views in field order; only bind calls it, after every lookup has
   * returned non-null.
   */
  private LayoutCheckoutDisputeComparisonBinding(@NonNull TableLayout rootView,
      @NonNull TextView breakClient, @NonNull TextView breakTitle, @NonNull TextView breakYou,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull TextView endTimeClient,
      @NonNull TextView endTimeTitle, @NonNull TextView endTimeYou,
      @NonNull TextView expensesClient, @NonNull TextView expensesTitle,
      @NonNull TextView expensesYou, @NonNull TableLayout layoutCheckoutDisputeComparison,
      @NonNull TextView startTimeClient, @NonNull TextView startTimeTitle,
      @NonNull TextView startTimeYou, @NonNull TextView totalPayClient,
      @NonNull TextView totalPayTitle, @NonNull TextView totalPayYou) {
    this.rootView = rootView;
    this.breakClient = breakClient;
    this.breakTitle = breakTitle;
    this.breakYou = breakYou;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.endTimeClient = endTimeClient;
    this.endTimeTitle = endTimeTitle;
    this.endTimeYou = endTimeYou;
    this.expensesClient = expensesClient;
    this.expensesTitle = expensesTitle;
    this.expensesYou = expensesYou;
    this.layoutCheckoutDisputeComparison = layoutCheckoutDisputeComparison;
    this.startTimeClient = startTimeClient;
    this.startTimeTitle = startTimeTitle;
    this.startTimeYou = startTimeYou;
    this.totalPayClient = totalPayClient;
    this.totalPayTitle = totalPayTitle;
    this.totalPayYou = totalPayYou;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutDisputeComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the table is attached nowhere and receives no layout params made by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutDisputeComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the inflated root either way; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_checkout_dispute_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutDisputeComparisonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // Lookups run alphabetically by field name, not set by set: breakClient, breakTitle and
      // breakYou come first, then the dividers, then endTime, expenses, startTime and totalPay. If
      // divider2 and startTimeTitle were both missing, the exception would name divider2, the
      // earlier one.
      id = R.id.breakClient;
      TextView breakClient = ViewBindings.findChildViewById(rootView, id);
      if (breakClient == null) {
        break missingId;
      }

      id = R.id.breakTitle;
      TextView breakTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakTitle == null) {
        break missingId;
      }

      id = R.id.breakYou;
      TextView breakYou = ViewBindings.findChildViewById(rootView, id);
      if (breakYou == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.endTimeClient;
      TextView endTimeClient = ViewBindings.findChildViewById(rootView, id);
      if (endTimeClient == null) {
        break missingId;
      }

      id = R.id.endTimeTitle;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.endTimeYou;
      TextView endTimeYou = ViewBindings.findChildViewById(rootView, id);
      if (endTimeYou == null) {
        break missingId;
      }

      id = R.id.expensesClient;
      TextView expensesClient = ViewBindings.findChildViewById(rootView, id);
      if (expensesClient == null) {
        break missingId;
      }

      id = R.id.expensesTitle;
      TextView expensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (expensesTitle == null) {
        break missingId;
      }

      id = R.id.expensesYou;
      TextView expensesYou = ViewBindings.findChildViewById(rootView, id);
      if (expensesYou == null) {
        break missingId;
      }

      // The root cast sits between expensesYou and startTimeClient. A root that is not a
      // TableLayout throws ClassCastException only once the first fourteen children have been
      // found; a missing child among those fourteen is reported first.
      TableLayout layoutCheckoutDisputeComparison = (TableLayout) rootView;

      id = R.id.startTimeClient;
      TextView startTimeClient = ViewBindings.findChildViewById(rootView, id);
      if (startTimeClient == null) {
        break missingId;
      }

      id = R.id.startTimeTitle;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.startTimeYou;
      TextView startTimeYou = ViewBindings.findChildViewById(rootView, id);
      if (startTimeYou == null) {
        break missingId;
      }

      id = R.id.totalPayClient;
      TextView totalPayClient = ViewBindings.findChildViewById(rootView, id);
      if (totalPayClient == null) {
        break missingId;
      }

      id = R.id.totalPayTitle;
      TextView totalPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPayTitle == null) {
        break missingId;
      }

      id = R.id.totalPayYou;
      TextView totalPayYou = ViewBindings.findChildViewById(rootView, id);
      if (totalPayYou == null) {
        break missingId;
      }

      // rootView fills both the private root slot and layoutCheckoutDisputeComparison, so the two
      // fields refer to one object.
      return new LayoutCheckoutDisputeComparisonBinding((TableLayout) rootView, breakClient,
          breakTitle, breakYou, divider1, divider2, divider3, divider4, divider5, endTimeClient,
          endTimeTitle, endTimeYou, expensesClient, expensesTitle, expensesYou,
          layoutCheckoutDisputeComparison, startTimeClient, startTimeTitle, startTimeYou,
          totalPayClient, totalPayTitle, totalPayYou);
    }
    // getResourceName turns the int id into the package:type/name string used in the message. The
    // thrown exception is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
