/*
 * Wraps the views of the applications overview layout in typed, non-null fields, so a fragment can
 * reach its error-state widget, pull-to-refresh container and list without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each required child
 * by ID and builds the binding through the private constructor, or throws an exception naming the
 * first ID it could not find.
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

import works.temper.designsystem.xml.error.ErrorStateWidget;
import works.temper.freeflex.planning.R;

public final class FragmentApplicationsOverviewBinding implements ViewBinding {
  /**
   * The layout root is private and reached only through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateWidget applicationErrorStateWidget;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvApplications;

  private FragmentApplicationsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateWidget applicationErrorStateWidget,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvApplications) {
    this.rootView = rootView;
    this.applicationErrorStateWidget = applicationErrorStateWidget;
    this.pullToRefresh = pullToRefresh;
    this.rvApplications = rvApplications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so its layout attributes from XML have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_applications_overview, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationsOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the view that was
    // not found; the checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.applicationErrorStateWidget;
      ErrorStateWidget applicationErrorStateWidget = ViewBindings.findChildViewById(rootView, id);
      if (applicationErrorStateWidget == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rvApplications;
      RecyclerView rvApplications = ViewBindings.findChildViewById(rootView, id);
      if (rvApplications == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException if the view passed in
      // is not a ConstraintLayout.
      return new FragmentApplicationsOverviewBinding((ConstraintLayout) rootView,
          applicationErrorStateWidget, pullToRefresh, rvApplications);
    }
    // Reached only through a break; the numeric ID is turned into its resource name, so a failed
    // pullToRefresh lookup gives a message ending in "id/pullToRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
