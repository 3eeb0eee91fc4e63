/*
 * Binds the item_section_header_loading layout, a ShimmerFrameLayout root with one placeholder
 * child exposed as a plain View. inflate creates the tree, then bind looks up the placeholder by
 * id and wraps it with the root.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.designsystem.R;

public final class ItemSectionHeaderLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Declared as View, so a view of any class carrying this id meets the lookup.
   */
  @NonNull
  public final View sectionHeaderLoading;

  private ItemSectionHeaderLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View sectionHeaderLoading) {
    this.rootView = rootView;
    this.sectionHeaderLoading = sectionHeaderLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; addView below does it only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_header_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectionHeaderLoading;
      // If no descendant has this id, the block is left and the exception below reports
      // sectionHeaderLoading by resource name.
      View sectionHeaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderLoading == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout happens only after the child is found, so a missing child
      // is reported first.
      return new ItemSectionHeaderLoadingBinding((ShimmerFrameLayout) rootView,
          sectionHeaderLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
