/*
 * Binds the fragment_negotiation layout to fields for its app bar, collapsing toolbar, shift list,
 * toolbar and two included sub-layouts. inflate builds the tree and defers to bind. bind looks up
 * each child in a fixed order and throws, naming the first id it cannot find. Only when every id
 * is found does it build the instance, with the root cast to ConstraintLayout. The two included
 * layouts are held as their own binding objects, each created by passing the found include root to
 * that binding's bind.
 */
package works.temper.shiftapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import works.temper.shiftapplication.R;

public final class FragmentNegotiationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView rvShifts;

  /**
   * Holds a binding object rather than a View, so the include root itself is reached through
   * viewApplyShift.getRoot().
   */
  @NonNull
  public final ViewNegotiationBottomWidgetBinding viewApplyShift;

  @NonNull
  public final ListItemHeaderBinding viewListItemHeader;

  @NonNull
  public final MaterialToolbar viewToolbar;

  private FragmentNegotiationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView rvShifts, @NonNull ViewNegotiationBottomWidgetBinding viewApplyShift,
      @NonNull ListItemHeaderBinding viewListItemHeader, @NonNull MaterialToolbar viewToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.rvShifts = rvShifts;
    this.viewApplyShift = viewApplyShift;
    this.viewListItemHeader = viewListItemHeader;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens in the next step. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNegotiationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rvShifts;
      RecyclerView rvShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvShifts == null) {
        break missingId;
      }

      id = R.id.viewApplyShift;
      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check must come first so the nested bind below never receives null.
      View viewApplyShift = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyShift == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it raises surfaces ahead of
      // the checks for viewListItemHeader and viewToolbar.
      ViewNegotiationBottomWidgetBinding binding_viewApplyShift = ViewNegotiationBottomWidgetBinding.bind(viewApplyShift);

      id = R.id.viewListItemHeader;
      View viewListItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewListItemHeader == null) {
        break missingId;
      }
      ListItemHeaderBinding binding_viewListItemHeader = ListItemHeaderBinding.bind(viewListItemHeader);

      id = R.id.viewToolbar;
      MaterialToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new FragmentNegotiationBinding((ConstraintLayout) rootView, appbar, collapsingToolbar,
          rvShifts, binding_viewApplyShift, binding_viewListItemHeader, viewToolbar);
    }
    // Example: if appbar, collapsingToolbar and rvShifts are found but viewApplyShift is not, id
    // still holds R.id.viewApplyShift and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
