/*
 * Binds the item_location_loading layout, a ShimmerFrameLayout root whose two children reuse the
 * ids ivLocation and tvLocationAddress from item_location. Both children are typed as plain View,
 * so bind accepts any view class under those ids. It finds them in order and throws a
 * NullPointerException naming the first missing one.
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

public final class ItemLocationLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Unlike ItemLocationBinding, this ivLocation is a plain View, so code written for that
   * binding's ImageView cannot use it without a cast.
   */
  @NonNull
  public final View ivLocation;

  @NonNull
  public final View tvLocationAddress;

  private ItemLocationLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivLocation, @NonNull View tvLocationAddress) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvLocationAddress = tvLocationAddress;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.item_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.ivLocation;
      View ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      View tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShimmerFrameLayout, so a ConstraintLayout
      // root from item_location fails here even though both ids resolve.
      return new ItemLocationLoadingBinding((ShimmerFrameLayout) rootView, ivLocation,
          tvLocationAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
