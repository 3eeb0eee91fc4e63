/*
 * Holds typed references to the views of the shift details layout, so callers look each one up
 * only once. A caller either uses inflate, which builds the view tree from
 * R.layout.fragment_shift_details and hands its root to bind, or calls bind directly on a view
 * that already holds that layout. bind looks for each required child in a fixed order. It fails
 * fast with the resource name of the first child it cannot find. Otherwise it builds a holder
 * whose fields never change afterwards, and getRoot returns the top CoordinatorLayout.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import works.temper.designsystem.xml.error.ErrorStateWidget;
import works.temper.shiftdetail.R;

public final class FragmentShiftDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarShiftDetail;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ErrorStateWidget errorStateWidget;

  @NonNull
  public final ImageView ivCollapsingJobImage;

  @NonNull
  public final RecyclerView rvMyShifts;

  @NonNull
  public final MaterialToolbar toolbarShiftDetailPage;

  /**
   * Private, so instances come only from bind, which has already made sure that no argument is
   * null.
   */
  private FragmentShiftDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarShiftDetail, @NonNull CoordinatorLayout clContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ErrorStateWidget errorStateWidget, @NonNull ImageView ivCollapsingJobImage,
      @NonNull RecyclerView rvMyShifts, @NonNull MaterialToolbar toolbarShiftDetailPage) {
    this.rootView = rootView;
    this.appbarShiftDetail = appbarShiftDetail;
    this.clContainer = clContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.errorStateWidget = errorStateWidget;
    this.ivCollapsingJobImage = ivCollapsingJobImage;
    this.rvMyShifts = rvMyShifts;
    this.toolbarShiftDetailPage = toolbarShiftDetailPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies layout
    // params for the root, and the view is then added by hand below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_shift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. A break out of this labelled block therefore leaves
    // id naming the view that was missing, and control falls through to the failure code after the
    // block.
    missingId: {
      id = R.id.appbarShiftDetail;
      AppBarLayout appbarShiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (appbarShiftDetail == null) {
        break missingId;
      }

      // The root itself is the container, so clContainer needs no lookup and is the same object as
      // rootView. The cast throws ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.errorStateWidget;
      ErrorStateWidget errorStateWidget = ViewBindings.findChildViewById(rootView, id);
      if (errorStateWidget == null) {
        break missingId;
      }

      id = R.id.ivCollapsingJobImage;
      ImageView ivCollapsingJobImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsingJobImage == null) {
        break missingId;
      }

      id = R.id.rvMyShifts;
      RecyclerView rvMyShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvMyShifts == null) {
        break missingId;
      }

      id = R.id.toolbarShiftDetailPage;
      MaterialToolbar toolbarShiftDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShiftDetailPage == null) {
        break missingId;
      }

      return new FragmentShiftDetailsBinding((CoordinatorLayout) rootView, appbarShiftDetail,
          clContainer, collapsingToolbarLayout, errorStateWidget, ivCollapsingJobImage, rvMyShifts,
          toolbarShiftDetailPage);
    }
    // Example: if the app bar is found but collapsingToolbarLayout is not, id still holds
    // R.id.collapsingToolbarLayout. getResourceName turns that into a
    // package:id/collapsingToolbarLayout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
