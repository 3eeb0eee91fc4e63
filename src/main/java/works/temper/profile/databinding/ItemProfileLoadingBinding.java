/*
 * Binds the item_profile_loading layout. Its root is a ShimmerFrameLayout from the Facebook
 * Shimmer library rather than a ConstraintLayout, so the root field and getRoot use that type. It
 * follows the same inflate-then-bind path: inflate never attaches during inflation, and bind
 * resolves the four required children or throws a NullPointerException naming the first missing
 * id.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import works.temper.profile.R;

public final class ItemProfileLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView imgProfileBackground;

  /**
   * Stored as a plain View, so the layout may use any view class for this id without breaking
   * bind.
   */
  @NonNull
  public final View shimmerDescriptionName;

  @NonNull
  public final View shimmerDescriptionRating;

  @NonNull
  public final View shimmerProfilePicture;

  private ItemProfileLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView imgProfileBackground, @NonNull View shimmerDescriptionName,
      @NonNull View shimmerDescriptionRating, @NonNull View shimmerProfilePicture) {
    this.rootView = rootView;
    this.imgProfileBackground = imgProfileBackground;
    this.shimmerDescriptionName = shimmerDescriptionName;
    this.shimmerDescriptionRating = shimmerDescriptionRating;
    this.shimmerProfilePicture = shimmerProfilePicture;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_profile_background;
      ImageView imgProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBackground == null) {
        break missingId;
      }

      id = R.id.shimmerDescriptionName;
      View shimmerDescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescriptionName == null) {
        break missingId;
      }

      id = R.id.shimmerDescriptionRating;
      View shimmerDescriptionRating = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescriptionRating == null) {
        break missingId;
      }

      id = R.id.shimmerProfilePicture;
      View shimmerProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfilePicture == null) {
        break missingId;
      }

      // The bound root must be a ShimmerFrameLayout. A root of another class throws
      // ClassCastException here, even when all four children were found.
      return new ItemProfileLoadingBinding((ShimmerFrameLayout) rootView, imgProfileBackground,
          shimmerDescriptionName, shimmerDescriptionRating, shimmerProfilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
