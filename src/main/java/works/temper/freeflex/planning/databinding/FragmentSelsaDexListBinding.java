/*
 * Binds the five required views of a list screen: an empty-state widget, an error-state widget, a
 * pull-to-refresh container, a RecyclerView and an appcompat Toolbar, all under a ConstraintLayout
 * root. The layout it inflates is the resource fragment_past_shifts_list, so that layout must
 * contain every ID that bind checks. inflate creates the view tree and passes its root to bind.
 * bind fills the fields through the private constructor once all five views are found, and
 * otherwise throws with the first missing ID.
 */
package works.temper.freeflex.planning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.designsystem.xml.error.EmptyStateWidget;
import works.temper.designsystem.xml.error.ErrorStateWidget;
import works.temper.freeflex.planning.R;

public final class FragmentSelsaDexListBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot as a ConstraintLayout.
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
  public final RecyclerView rvSelsaDex;

  @NonNull
  public final Toolbar viewToolbar;

  private FragmentSelsaDexListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateWidget emptyStateWidget, @NonNull ErrorStateWidget errorStateWidget,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvSelsaDex,
      @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.emptyStateWidget = emptyStateWidget;
    this.errorStateWidget = errorStateWidget;
    this.pullToRefresh = pullToRefresh;
    this.rvSelsaDex = rvSelsaDex;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelsaDexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the caller is left to add getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelsaDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_past_shifts_list; with attach false, the inflater returns
    // that layout's own root rather than the parent, and that root is passed to bind.
    View root = inflater.inflate(R.layout.fragment_past_shifts_list, parent, false);
    // Callers passing true must also pass a non-null parent, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelsaDexListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and set id first, so when several views are missing, only the
    // earliest one in this order (starting with emptyStateWidget) appears in the exception.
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

      id = R.id.rvSelsaDex;
      RecyclerView rvSelsaDex = ViewBindings.findChildViewById(rootView, id);
      if (rvSelsaDex == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of any other type fails here with ClassCastException
      // after all lookups have succeeded.
      return new FragmentSelsaDexListBinding((ConstraintLayout) rootView, emptyStateWidget,
          errorStateWidget, pullToRefresh, rvSelsaDex, viewToolbar);
    }
    // Converts the ID left by the failing step into a resource name, so a missing list gives a
    // message ending in "id/rvSelsaDex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
