/*
 * Exposes six child views of fragment_filter_overview as final fields, including an AppBarLayout,
 * an AppCompat Toolbar, two MaterialButtons and a RecyclerView. inflate builds the tree and always
 * routes it through bind. bind resolves each ID under the root in field order and either returns a
 * fully populated binding or throws NullPointerException naming the first absent ID.
 */
package works.temper.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import works.temper.filters.R;

public final class FragmentFilterOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnResetFilters;

  /**
   * Typed ConstraintLayout, so the view at R.id.linearLayout must be that class or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView rvFilterOverview;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must use the
   * AppCompat class, or assignment from the typed lookup fails.
   */
  @NonNull
  public final Toolbar viewToolbar;

  private FragmentFilterOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnApplyFilters,
      @NonNull MaterialButton btnResetFilters, @NonNull ConstraintLayout linearLayout,
      @NonNull RecyclerView rvFilterOverview, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApplyFilters = btnApplyFilters;
    this.btnResetFilters = btnResetFilters;
    this.linearLayout = linearLayout;
    this.rvFilterOverview = rvFilterOverview;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is this layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_filter_overview, parent, false);
    if (attachToParent) {
      // parent is dereferenced only in this branch, so a null parent is fine as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup so that, when a break jumps past the return, the throw
    // reports exactly the view that was not found. For example, it reports R.id.rvFilterOverview
    // after the first four lookups succeed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnApplyFilters;
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btnResetFilters;
      MaterialButton btnResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilters == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvFilterOverview;
      RecyclerView rvFilterOverview = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOverview == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new FragmentFilterOverviewBinding((ConstraintLayout) rootView, appbar,
          btnApplyFilters, btnResetFilters, linearLayout, rvFilterOverview, viewToolbar);
    }
    // The message is built from the resource entry name rather than the raw integer, which keeps
    // it readable in crash reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
