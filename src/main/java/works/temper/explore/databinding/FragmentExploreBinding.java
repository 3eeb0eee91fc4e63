/*
 * Wraps the explore screen layout in an object that holds typed, non-null references to its root
 * ConstraintLayout and ten descendant views. Callers either use one of the two inflate overloads
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each child by
 * id and calls the private constructor only after every lookup has succeeded. A missing child
 * stops binding with a NullPointerException naming the absent id, so a returned binding has every
 * field set.
 */
package works.temper.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import works.temper.designsystem.xml.datepicker.DatePickerWidget;
import works.temper.designsystem.xml.error.ErrorStateWidget;
import works.temper.explore.R;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DatePickerWidget datePicker;

  @NonNull
  public final ErrorStateWidget errorStateWidget;

  @NonNull
  public final FrameLayout loadingAnimationView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvExplore;

  @NonNull
  public final MaterialToolbar viewToolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentExploreBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout btnFilter, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DatePickerWidget datePicker, @NonNull ErrorStateWidget errorStateWidget,
      @NonNull FrameLayout loadingAnimationView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvExplore,
      @NonNull MaterialToolbar viewToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnFilter = btnFilter;
    this.coordinatorLayout = coordinatorLayout;
    this.datePicker = datePicker;
    this.errorStateWidget = errorStateWidget;
    this.loadingAnimationView = loadingAnimationView;
    this.lottieAnimationView = lottieAnimationView;
    this.pullToRefresh = pullToRefresh;
    this.rvExplore = rvExplore;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container from which to
   * build layout params for the root.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // is always false. When asked to attach, inflate returns the parent, so attaching by hand
    // below keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the first view in lookup order
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below; a
    // successful run never reaches that path because the block ends in a return.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches only the root's descendants and returns null when none carries
      // the id. The result takes the type of the variable, so a view of another class with this id
      // fails with ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePickerWidget datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.errorStateWidget;
      ErrorStateWidget errorStateWidget = ViewBindings.findChildViewById(rootView, id);
      if (errorStateWidget == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      FrameLayout loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rv_explore;
      RecyclerView rvExplore = ViewBindings.findChildViewById(rootView, id);
      if (rvExplore == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      MaterialToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Casting the root means binding a view whose top level is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      return new FragmentExploreBinding((ConstraintLayout) rootView, appbar, btnFilter,
          coordinatorLayout, datePicker, errorStateWidget, loadingAnimationView,
          lottieAnimationView, pullToRefresh, rvExplore, viewToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing appbar is
    // reported by a name ending in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
