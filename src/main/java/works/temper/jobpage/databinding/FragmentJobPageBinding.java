/*
 * Holds typed references to the views of the job page layout, whose root is a CoordinatorLayout.
 * inflate expands the layout and hands the root to bind. bind looks up each required child by ID,
 * binds the nested apply-shift view through ItemApplyShiftFloatingViewBinding, and only then
 * builds the object. If a required child is missing, bind throws a NullPointerException naming
 * that resource, so a layout edit that drops or renames one of these IDs fails at bind time.
 */
package works.temper.jobpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import works.temper.designsystem.xml.error.ErrorStateWidget;
import works.temper.jobpage.R;

public final class FragmentJobPageBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarJobPage;

  /**
   * This is the same object as the root: bind casts rootView itself, so clContainer and getRoot()
   * return one CoordinatorLayout.
   */
  public final CoordinatorLayout clContainer;

  public final ImageView collapsingJobPageImageView;

  public final CollapsingToolbarLayout collapsingToolbarJobPage;

  public final ErrorStateWidget errorStateWidget;

  public final RecyclerView rvJobPage;

  public final MaterialToolbar toolbarJobPage;

  /**
   * A nested binding for the apply-shift layout rather than a raw View, so its children are
   * checked when this binding is built.
   */
  public final ItemApplyShiftFloatingViewBinding viewApplyShift;

  public final FrameLayout widgetApplyShift;

  private FragmentJobPageBinding(CoordinatorLayout rootView,
      AppBarLayout appbarJobPage, CoordinatorLayout clContainer,
      ImageView collapsingJobPageImageView,
      CollapsingToolbarLayout collapsingToolbarJobPage,
      ErrorStateWidget errorStateWidget, RecyclerView rvJobPage,
      MaterialToolbar toolbarJobPage,
      ItemApplyShiftFloatingViewBinding viewApplyShift,
      FrameLayout widgetApplyShift) {
    this.rootView = rootView;
    this.appbarJobPage = appbarJobPage;
    this.clContainer = clContainer;
    this.collapsingJobPageImageView = collapsingJobPageImageView;
    this.collapsingToolbarJobPage = collapsingToolbarJobPage;
    this.errorStateWidget = errorStateWidget;
    this.rvJobPage = rvJobPage;
    this.toolbarJobPage = toolbarJobPage;
    this.viewApplyShift = viewApplyShift;
    this.widgetApplyShift = widgetApplyShift;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentJobPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJobPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can use its layout params, while attaching is
    // done by addView below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_job_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentJobPageBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.appbarJobPage;
      AppBarLayout appbarJobPage = ViewBindings.findChildViewById(rootView, id);
      if (appbarJobPage == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself. This cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.collapsingJobPageImageView;
      ImageView collapsingJobPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (collapsingJobPageImageView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarJobPage;
      CollapsingToolbarLayout collapsingToolbarJobPage = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarJobPage == null) {
        break missingId;
      }

      id = R.id.errorStateWidget;
      ErrorStateWidget errorStateWidget = ViewBindings.findChildViewById(rootView, id);
      if (errorStateWidget == null) {
        break missingId;
      }

      id = R.id.rvJobPage;
      RecyclerView rvJobPage = ViewBindings.findChildViewById(rootView, id);
      if (rvJobPage == null) {
        break missingId;
      }

      id = R.id.toolbarJobPage;
      MaterialToolbar toolbarJobPage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarJobPage == null) {
        break missingId;
      }

      id = R.id.viewApplyShift;
      View viewApplyShift = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyShift == null) {
        break missingId;
      }
      // The nested bind throws on its own if one of its children is missing, so that failure
      // happens before widgetApplyShift is looked up.
      ItemApplyShiftFloatingViewBinding binding_viewApplyShift = ItemApplyShiftFloatingViewBinding.bind(viewApplyShift);

      id = R.id.widgetApplyShift;
      FrameLayout widgetApplyShift = ViewBindings.findChildViewById(rootView, id);
      if (widgetApplyShift == null) {
        break missingId;
      }

      return new FragmentJobPageBinding((CoordinatorLayout) rootView, appbarJobPage, clContainer,
          collapsingJobPageImageView, collapsingToolbarJobPage, errorStateWidget, rvJobPage,
          toolbarJobPage, binding_viewApplyShift, widgetApplyShift);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
