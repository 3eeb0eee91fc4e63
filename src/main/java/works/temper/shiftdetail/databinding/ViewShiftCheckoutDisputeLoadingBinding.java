/*
 * Holds typed references to the views of the checkout dispute loading layout, whose root is a
 * ShimmerFrameLayout from the Facebook shimmer library. The inflate overloads load the layout and
 * pass the tree to bind. Bind looks up twenty-one child ids one after another and builds the
 * binding only if every lookup succeeds. The first id that cannot be found ends the search and is
 * reported by name in a NullPointerException. All fields are final and set once in the private
 * constructor, so a binding describes exactly one inflated tree.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.shiftdetail.R;

/**
 * Exposes the shimmer container only through getRoot, typed as ShimmerFrameLayout, so callers can
 * start or stop its animation through that reference without a cast.
 */
public final class ViewShiftCheckoutDisputeLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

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

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet bind looks it up like any other
   * child, so the layout must still contain this id or binding fails.
   */
  @NonNull
  public final Barrier shimmerBarrierIcon;

  @NonNull
  public final LinearLayout shimmerCoordinatorLayoutContainer;

  @NonNull
  public final ImageView shimmerImageViewEmail;

  @NonNull
  public final ImageView shimmerImageViewLocation;

  @NonNull
  public final ImageView shimmerImageViewPhone;

  @NonNull
  public final TextView shimmerTextViewClientName;

  @NonNull
  public final TextView shimmerTextViewDisputeTable1;

  @NonNull
  public final TextView shimmerTextViewDisputeTable2;

  @NonNull
  public final TextView shimmerTextViewDisputeTable3;

  @NonNull
  public final TextView shimmerTextViewDisputeTable4;

  @NonNull
  public final TextView shimmerTextViewDisputeTable5;

  @NonNull
  public final TextView shimmerTextViewDisputeTable6;

  @NonNull
  public final TextView shimmerTextViewDisputeTitle1;

  @NonNull
  public final TextView shimmerTextViewDisputeTitle2;

  @NonNull
  public final TextView shimmerTextViewDisputeTitle3;

  @NonNull
  public final TextView shimmerTextViewJobCategory;

  /**
   * Private, so bind is its only caller. Its twenty-two parameters follow the same order as the
   * lookups, and because many neighbours share a type, swapping two would compile yet wire fields
   * to the wrong views.
   */
  private ViewShiftCheckoutDisputeLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull Barrier shimmerBarrierIcon,
      @NonNull LinearLayout shimmerCoordinatorLayoutContainer,
      @NonNull ImageView shimmerImageViewEmail, @NonNull ImageView shimmerImageViewLocation,
      @NonNull ImageView shimmerImageViewPhone, @NonNull TextView shimmerTextViewClientName,
      @NonNull TextView shimmerTextViewDisputeTable1, @NonNull TextView shimmerTextViewDisputeTable2,
      @NonNull TextView shimmerTextViewDisputeTable3, @NonNull TextView shimmerTextViewDisputeTable4,
      @NonNull TextView shimmerTextViewDisputeTable5, @NonNull TextView shimmerTextViewDisputeTable6,
      @NonNull TextView shimmerTextViewDisputeTitle1, @NonNull TextView shimmerTextViewDisputeTitle2,
      @NonNull TextView shimmerTextViewDisputeTitle3, @NonNull TextView shimmerTextViewJobCategory) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.shimmerBarrierIcon = shimmerBarrierIcon;
    this.shimmerCoordinatorLayoutContainer = shimmerCoordinatorLayoutContainer;
    this.shimmerImageViewEmail = shimmerImageViewEmail;
    this.shimmerImageViewLocation = shimmerImageViewLocation;
    this.shimmerImageViewPhone = shimmerImageViewPhone;
    this.shimmerTextViewClientName = shimmerTextViewClientName;
    this.shimmerTextViewDisputeTable1 = shimmerTextViewDisputeTable1;
    this.shimmerTextViewDisputeTable2 = shimmerTextViewDisputeTable2;
    this.shimmerTextViewDisputeTable3 = shimmerTextViewDisputeTable3;
    this.shimmerTextViewDisputeTable4 = shimmerTextViewDisputeTable4;
    this.shimmerTextViewDisputeTable5 = shimmerTextViewDisputeTable5;
    this.shimmerTextViewDisputeTable6 = shimmerTextViewDisputeTable6;
    this.shimmerTextViewDisputeTitle1 = shimmerTextViewDisputeTitle1;
    this.shimmerTextViewDisputeTitle2 = shimmerTextViewDisputeTitle2;
    this.shimmerTextViewDisputeTitle3 = shimmerTextViewDisputeTitle3;
    this.shimmerTextViewJobCategory = shimmerTextViewJobCategory;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Returns the ShimmerFrameLayout that bind received, which is the outermost view of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ViewShiftCheckoutDisputeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // layout attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftCheckoutDisputeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only supplies layout parameters, and
    // the optional addView below does the attaching. A true flag with a null parent throws
    // NullPointerException at that addView.
    View root = inflater.inflate(R.layout.view_shift_checkout_dispute_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftCheckoutDisputeLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump straight to the error code, with id still
    // set to the view that was missing, and the lookups after it are never tried. For instance, if
    // divider1 to divider5 are found but shimmerBarrierIcon is absent, control breaks out at the
    // Barrier step and the message names shimmerBarrierIcon.
    missingId: {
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

      id = R.id.shimmerBarrierIcon;
      // findChildViewById is generic and its result is cast to the type it is assigned to, so each
      // declared type here must match the element in the layout, or this assignment throws
      // ClassCastException instead of breaking to the missing-id path.
      Barrier shimmerBarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBarrierIcon == null) {
        break missingId;
      }

      id = R.id.shimmerCoordinatorLayoutContainer;
      LinearLayout shimmerCoordinatorLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCoordinatorLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shimmerImageViewEmail;
      ImageView shimmerImageViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImageViewEmail == null) {
        break missingId;
      }

      id = R.id.shimmerImageViewLocation;
      ImageView shimmerImageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImageViewLocation == null) {
        break missingId;
      }

      id = R.id.shimmerImageViewPhone;
      ImageView shimmerImageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImageViewPhone == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewClientName;
      TextView shimmerTextViewClientName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewClientName == null) {
        break missingId;
      }

      // The six table text views and the three title text views are resolved one by one in numeric
      // order, so a gap in the middle, such as a missing shimmerTextViewDisputeTable3, is reported
      // while Table4 to Table6 are never searched.
      id = R.id.shimmerTextViewDisputeTable1;
      TextView shimmerTextViewDisputeTable1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTable1 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewDisputeTable2;
      TextView shimmerTextViewDisputeTable2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTable2 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewDisputeTable3;
      TextView shimmerTextViewDisputeTable3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTable3 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewDisputeTable4;
      TextView shimmerTextViewDisputeTable4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTable4 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewDisputeTable5;
      TextView shimmerTextViewDisputeTable5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTable5 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewDisputeTable6;
      TextView shimmerTextViewDisputeTable6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTable6 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewDisputeTitle1;
      TextView shimmerTextViewDisputeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTitle1 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewDisputeTitle2;
      TextView shimmerTextViewDisputeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTitle2 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewDisputeTitle3;
      TextView shimmerTextViewDisputeTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewDisputeTitle3 == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewJobCategory;
      TextView shimmerTextViewJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewJobCategory == null) {
        break missingId;
      }

      // Reached only after all twenty-one children were found; the root cast throws
      // ClassCastException if the layout root is not a ShimmerFrameLayout.
      return new ViewShiftCheckoutDisputeLoadingBinding((ShimmerFrameLayout) rootView, divider1,
          divider2, divider3, divider4, divider5, shimmerBarrierIcon,
          shimmerCoordinatorLayoutContainer, shimmerImageViewEmail, shimmerImageViewLocation,
          shimmerImageViewPhone, shimmerTextViewClientName, shimmerTextViewDisputeTable1,
          shimmerTextViewDisputeTable2, shimmerTextViewDisputeTable3, shimmerTextViewDisputeTable4,
          shimmerTextViewDisputeTable5, shimmerTextViewDisputeTable6, shimmerTextViewDisputeTitle1,
          shimmerTextViewDisputeTitle2, shimmerTextViewDisputeTitle3, shimmerTextViewJobCategory);
    }
    // getResourceName turns the stored id into its package:id/name form for the message; the
    // exception type is NullPointerException even though the cause is a missing view rather than a
    // null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
