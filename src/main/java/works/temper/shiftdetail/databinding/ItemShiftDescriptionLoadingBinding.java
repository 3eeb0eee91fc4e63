/*
 * Binds the loading placeholder for the shift description: a ShimmerFrameLayout root holding two
 * placeholder views. inflate creates R.layout.item_shift_description_loading and passes the root
 * to bind. bind requires both children by id and throws, naming the first one missing, if either
 * cannot be found.
 */
package works.temper.shiftdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.shiftdetail.R;

public final class ItemShiftDescriptionLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView shimmerDescriptionOne;

  /**
   * Typed as a plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View shimmerDescriptionTwo;

  private ItemShiftDescriptionLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView shimmerDescriptionOne, @NonNull View shimmerDescriptionTwo) {
    this.rootView = rootView;
    this.shimmerDescriptionOne = shimmerDescriptionOne;
    this.shimmerDescriptionTwo = shimmerDescriptionTwo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftDescriptionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftDescriptionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The manual addView happens
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_shift_description_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftDescriptionLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.shimmerDescriptionOne;
      TextView shimmerDescriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescriptionOne == null) {
        break missingId;
      }

      id = R.id.shimmerDescriptionTwo;
      View shimmerDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescriptionTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ShimmerFrameLayout.
      return new ItemShiftDescriptionLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerDescriptionOne, shimmerDescriptionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
