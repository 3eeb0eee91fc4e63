/*
 * Binds the item_additional_info_loading layout, a ShimmerFrameLayout root holding two plain
 * Views. inflate creates the tree and passes it to bind. bind resolves descriptionLoading, then
 * iconLoading, and throws a NullPointerException naming the first one missing.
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

public final class ItemAdditionalInfoLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as View, so any widget with this id satisfies the lookup, and callers get no narrower
   * type.
   */
  @NonNull
  public final View descriptionLoading;

  @NonNull
  public final View iconLoading;

  private ItemAdditionalInfoLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View descriptionLoading, @NonNull View iconLoading) {
    this.rootView = rootView;
    this.descriptionLoading = descriptionLoading;
    this.iconLoading = iconLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalInfoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalInfoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the shimmer root, not parent.
    View root = inflater.inflate(R.layout.item_additional_info_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalInfoLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // descriptionLoading is checked first, so if both are absent the message names
    // descriptionLoading.
    missingId: {
      id = R.id.descriptionLoading;
      View descriptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLoading == null) {
        break missingId;
      }

      id = R.id.iconLoading;
      View iconLoading = ViewBindings.findChildViewById(rootView, id);
      if (iconLoading == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout waits until both children are found; a root of another type
      // throws ClassCastException here.
      return new ItemAdditionalInfoLoadingBinding((ShimmerFrameLayout) rootView, descriptionLoading, iconLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
