/*
 * Gives typed access to every view of the checkout dispute screen layout. Three of its fields are
 * nested bindings for included layouts rather than plain views. inflate creates
 * R.layout.fragment_shift_checkout_dispute and passes the root to bind. bind finds each required
 * child by id in a fixed order and builds the binding only if all are present. Otherwise it
 * throws, naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import works.temper.designsystem.xml.checkoutOverview.ElteRenView;
import works.temper.designsystem.xml.error.ErrorStateWidget;
import works.temper.shiftdetail.R;

/**
 * Immutable once built: all fields are final and set only by the private constructor. bind
 * guarantees each one is non-null.
 */
public final class FragmentShiftCheckoutDisputeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarCheckout;

  @NonNull
  public final MaterialButton buttonNotCorrect;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  /**
   * Filled in bind with the root view itself, so it is the same object as getRoot(), not a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayoutContainer;

  @NonNull
  public final ErrorStateWidget errorStateWidget;

  /**
   * A nested binding created from the included loading layout's root. Its inner views are reached
   * through it.
   */
  @NonNull
  public final ViewShiftCheckoutDisputeLoadingBinding includeShimmerLoading;

  /**
   * A nested binding for the included comparison layout, built from that include's root view in
   * bind.
   */
  @NonNull
  public final LayoutCheckoutDisputeComparisonBinding layoutCheckoutDisputeComparison;

  /**
   * A nested binding for the included proposal layout, built the same way as the comparison
   * binding.
   */
  @NonNull
  public final LayoutCheckoutDisputeProposalBinding layoutCheckoutDisputeProposal;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView textViewDisputeDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ElteRenView viewCheckoutOverview;

  /**
   * Private, so instances come only from bind. Arguments are matched by position. Several share a
   * type (two MaterialButtons, two ConstraintLayouts), so reordering them in the call would
   * compile but swap views.
   */
  private FragmentShiftCheckoutDisputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarCheckout, @NonNull MaterialButton buttonNotCorrect,
      @NonNull MaterialButton buttonSend, @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout coordinatorLayoutContainer, @NonNull ErrorStateWidget errorStateWidget,
      @NonNull ViewShiftCheckoutDisputeLoadingBinding includeShimmerLoading,
      @NonNull LayoutCheckoutDisputeComparisonBinding layoutCheckoutDisputeComparison,
      @NonNull LayoutCheckoutDisputeProposalBinding layoutCheckoutDisputeProposal,
      @NonNull LinearLayout linearLayoutFooter, @NonNull NestedScrollView scrollViewContainer,
      @NonNull TextView textViewDisputeDescription, @NonNull Toolbar toolbar,
      @NonNull ElteRenView viewCheckoutOverview) {
    this.rootView = rootView;
    this.appBarCheckout = appBarCheckout;
    this.buttonNotCorrect = buttonNotCorrect;
    this.buttonSend = buttonSend;
    this.constraintLayoutContent = constraintLayoutContent;
    this.coordinatorLayoutContainer = coordinatorLayoutContainer;
    this.errorStateWidget = errorStateWidget;
    this.includeShimmerLoading = includeShimmerLoading;
    this.layoutCheckoutDisputeComparison = layoutCheckoutDisputeComparison;
    this.layoutCheckoutDisputeProposal = layoutCheckoutDisputeProposal;
    this.linearLayoutFooter = linearLayoutFooter;
    this.scrollViewContainer = scrollViewContainer;
    this.textViewDisputeDescription = textViewDisputeDescription;
    this.toolbar = toolbar;
    this.viewCheckoutOverview = viewCheckoutOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view passed to bind or created by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentShiftCheckoutDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftCheckoutDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and the root is
    // added by hand when requested. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_shift_checkout_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftCheckoutDisputeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any break lands after this block with id set to the id that was missing. The constructor
    // runs only when no break occurs.
    missingId: {
      id = R.id.appBarCheckout;
      AppBarLayout appBarCheckout = ViewBindings.findChildViewById(rootView, id);
      if (appBarCheckout == null) {
        break missingId;
      }

      id = R.id.buttonNotCorrect;
      MaterialButton buttonNotCorrect = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotCorrect == null) {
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

      // The root is used directly, without lookup or null check. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout coordinatorLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.errorStateWidget;
      ErrorStateWidget errorStateWidget = ViewBindings.findChildViewById(rootView, id);
      if (errorStateWidget == null) {
        break missingId;
      }

      id = R.id.include_shimmer_loading;
      View includeShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerLoading == null) {
        break missingId;
      }
      // Only the include's root is looked up here; wrapping it gives typed access to the loading
      // layout's own views.
      ViewShiftCheckoutDisputeLoadingBinding binding_includeShimmerLoading = ViewShiftCheckoutDisputeLoadingBinding.bind(includeShimmerLoading);

      id = R.id.layoutCheckoutDisputeComparison;
      View layoutCheckoutDisputeComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDisputeComparison == null) {
        break missingId;
      }
      // Built only after the null check above, so bind here always receives a real view.
      LayoutCheckoutDisputeComparisonBinding binding_layoutCheckoutDisputeComparison = LayoutCheckoutDisputeComparisonBinding.bind(layoutCheckoutDisputeComparison);

      id = R.id.layoutCheckoutDisputeProposal;
      View layoutCheckoutDisputeProposal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDisputeProposal == null) {
        break missingId;
      }
      // Same pattern as the comparison include: look up the include's root, then wrap it in its
      // own binding.
      LayoutCheckoutDisputeProposalBinding binding_layoutCheckoutDisputeProposal = LayoutCheckoutDisputeProposalBinding.bind(layoutCheckoutDisputeProposal);

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.textViewDisputeDescription;
      TextView textViewDisputeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisputeDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewCheckoutOverview;
      ElteRenView viewCheckoutOverview = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutOverview == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null. The root is passed twice, once as
      // rootView and once as coordinatorLayoutContainer.
      return new FragmentShiftCheckoutDisputeBinding((ConstraintLayout) rootView, appBarCheckout,
          buttonNotCorrect, buttonSend, constraintLayoutContent, coordinatorLayoutContainer,
          errorStateWidget, binding_includeShimmerLoading, binding_layoutCheckoutDisputeComparison,
          binding_layoutCheckoutDisputeProposal, linearLayoutFooter, scrollViewContainer,
          textViewDisputeDescription, toolbar, viewCheckoutOverview);
    }
    // Resolves the failed id to its resource name for the message. For example, a missing toolbar
    // leaves id as R.id.toolbar, so the message ends with a name of the form package:id/toolbar.
    // Later ids in the order are never checked, so only one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
