/*
 * Gives typed, non-null access to the planning overview layout: its app bar, tab strip, view pager
 * and toolbar under a CoordinatorLayout root. inflate inflates the layout and passes the root to
 * bind. bind looks up each of the four children by ID in a fixed order and returns a binding only
 * when all of them exist; otherwise it throws with the name of the first ID that was absent.
 */
package works.temper.freeflex.planning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import works.temper.freeflex.planning.R;

public final class FragmentPlanningOverviewBinding implements ViewBinding {
  /**
   * Kept private so callers get the root through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tlPlanning;

  @NonNull
  public final ViewPager2 viewPagerPlanning;

  @NonNull
  public final MaterialToolbar viewToolbar;

  private FragmentPlanningOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TabLayout tlPlanning,
      @NonNull ViewPager2 viewPagerPlanning, @NonNull MaterialToolbar viewToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tlPlanning = tlPlanning;
    this.viewPagerPlanning = viewPagerPlanning;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanningOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a free-standing view tree that
    // the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanningOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, which is what bind
    // expects; the parent, when given, only provides layout params at this point.
    View root = inflater.inflate(R.layout.fragment_planning_overview, parent, false);
    // A true flag with a null parent fails here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanningOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that failed,
    // e.g. R.id.tlPlanning when the tab layout is missing even though appBar was found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tlPlanning;
      TabLayout tlPlanning = ViewBindings.findChildViewById(rootView, id);
      if (tlPlanning == null) {
        break missingId;
      }

      id = R.id.viewPagerPlanning;
      ViewPager2 viewPagerPlanning = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPlanning == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      MaterialToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a CoordinatorLayout raises ClassCastException
      // rather than the missing-view error.
      return new FragmentPlanningOverviewBinding((CoordinatorLayout) rootView, appBar, tlPlanning,
          viewPagerPlanning, viewToolbar);
    }
    // Only a break reaches this point; the resource name is used in place of the raw integer so
    // the message identifies the missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
