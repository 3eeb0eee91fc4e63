/*
 * Binds the shift loading placeholder, a ShimmerFrameLayout root with one child bar view. inflate
 * builds the tree and bind resolves that child by id. When the child is absent, bind throws a
 * NullPointerException carrying the id's resource name.
 */
package works.temper.jobpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.jobpage.R;

public final class ItemShiftLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View jobPageHeaderShimmerFirstBar;

  private ItemShiftLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View jobPageHeaderShimmerFirstBar) {
    this.rootView = rootView;
    this.jobPageHeaderShimmerFirstBar = jobPageHeaderShimmerFirstBar;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shift_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jobPageHeaderShimmerFirstBar;
      View jobPageHeaderShimmerFirstBar = ViewBindings.findChildViewById(rootView, id);
      if (jobPageHeaderShimmerFirstBar == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout or this cast throws a ClassCastException. getRoot
      // returns it with that type, so callers can use its own methods without casting.
      return new ItemShiftLoadingBinding((ShimmerFrameLayout) rootView,
          jobPageHeaderShimmerFirstBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
