/*
 * Holds typed, non-null references to the shifts overview layout: empty-state and error-state
 * widgets, a pull-to-refresh container and the shifts RecyclerView. It is built only through
 * inflate, which inflates the layout and passes the root to bind, or by calling bind on a view the
 * caller has already inflated. bind checks the four IDs in order and either returns a complete
 * binding or throws with the name of the first ID it could not find, so a caller never gets a
 * partly filled binding.
 */
package works.temper.freeflex.planning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.xml.error.EmptyStateWidget;
import works.temper.designsystem.xml.error.ErrorStateWidget;
import works.temper.freeflex.planning.R;

public final class FragmentShiftsOverviewBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateWidget emptyStateWidget;

  @NonNull
  public final ErrorStateWidget errorStateWidget;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvShiftsOverview;

  private FragmentShiftsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateWidget emptyStateWidget, @NonNull ErrorStateWidget errorStateWidget,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvShiftsOverview) {
    this.rootView = rootView;
    this.emptyStateWidget = emptyStateWidget;
    this.errorStateWidget = errorStateWidget;
    this.pullToRefresh = pullToRefresh;
    this.rvShiftsOverview = rvShiftsOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root instead of the parent, which bind needs;
    // the optional parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_shifts_overview, parent, false);
    // Attaching needs a non-null parent, since this line dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftsOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a missing errorStateWidget breaks out with id equal to
    // R.id.errorStateWidget, and the later views are not checked at all.
    missingId: {
      id = R.id.emptyStateWidget;
      EmptyStateWidget emptyStateWidget = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateWidget == null) {
        break missingId;
      }

      id = R.id.errorStateWidget;
      ErrorStateWidget errorStateWidget = ViewBindings.findChildViewById(rootView, id);
      if (errorStateWidget == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rvShiftsOverview;
      RecyclerView rvShiftsOverview = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftsOverview == null) {
        break missingId;
      }

      // The root is cast blindly, so passing any view other than a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentShiftsOverviewBinding((ConstraintLayout) rootView, emptyStateWidget,
          errorStateWidget, pullToRefresh, rvShiftsOverview);
    }
    // Reached only after a break; the resource name makes the message readable, with the layout's
    // ID name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
