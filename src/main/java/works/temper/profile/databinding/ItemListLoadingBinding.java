/*
 * Binds the item_list_loading layout, a ShimmerFrameLayout root with three child views typed only
 * as View. The inflate overloads produce the root and pass it to bind, which finds the children in
 * the order One, Three, Two and builds the holder once all three exist. The first absent child is
 * named in the NullPointerException thrown from bind.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.profile.R;

public final class ItemListLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View shimmerExperienceOne;

  @NonNull
  public final View shimmerExperienceThree;

  @NonNull
  public final View shimmerExperienceTwo;

  /**
   * Parameter order is One, Three, Two, matching the fields and the lookups. Since all three share
   * the type View, swapping arguments in the call from bind would cross the fields without any
   * compile error.
   */
  private ItemListLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerExperienceOne, @NonNull View shimmerExperienceThree,
      @NonNull View shimmerExperienceTwo) {
    this.rootView = rootView;
    this.shimmerExperienceOne = shimmerExperienceOne;
    this.shimmerExperienceThree = shimmerExperienceThree;
    this.shimmerExperienceTwo = shimmerExperienceTwo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here returns the shimmer root itself for bind. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups go One, Three, Two. For example, if Three and Two are both absent, the message names
    // shimmerExperienceThree.
    missingId: {
      id = R.id.shimmerExperienceOne;
      View shimmerExperienceOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExperienceOne == null) {
        break missingId;
      }

      id = R.id.shimmerExperienceThree;
      View shimmerExperienceThree = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExperienceThree == null) {
        break missingId;
      }

      id = R.id.shimmerExperienceTwo;
      View shimmerExperienceTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExperienceTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout.
      return new ItemListLoadingBinding((ShimmerFrameLayout) rootView, shimmerExperienceOne,
          shimmerExperienceThree, shimmerExperienceTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
