/*
 * Binds item_country_netherlands: a MaterialCardView root with a base image, a blades image and a
 * content ConstraintLayout. bind finds each of the three ids below the root before calling the
 * private constructor. inflate wraps it by inflating the layout and then calling bind.
 */
package works.temper.userscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import works.temper.userscreens.R;

public final class ItemCountryNetherlandsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView baseImageView;

  @NonNull
  public final ImageView bladesImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  /**
   * Private; only bind supplies these references, each already found.
   */
  private ItemCountryNetherlandsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView baseImageView, @NonNull ImageView bladesImageView,
      @NonNull ConstraintLayout contentConstraintLayout) {
    this.rootView = rootView;
    this.baseImageView = baseImageView;
    this.bladesImageView = bladesImageView;
    this.contentConstraintLayout = contentConstraintLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card is neither attached nor given container LayoutParams.
   */
  @NonNull
  public static ItemCountryNetherlandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryNetherlandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is left to the flag check, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.item_country_netherlands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryNetherlandsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break carries the id of the first missing view; if
    // bladesImageView is absent, contentConstraintLayout is not searched for.
    int id;
    missingId: {
      id = R.id.baseImageView;
      ImageView baseImageView = ViewBindings.findChildViewById(rootView, id);
      if (baseImageView == null) {
        break missingId;
      }

      id = R.id.bladesImageView;
      ImageView bladesImageView = ViewBindings.findChildViewById(rootView, id);
      if (bladesImageView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      // All three children exist at this point; the cast throws ClassCastException for a root that
      // is not a MaterialCardView.
      return new ItemCountryNetherlandsBinding((MaterialCardView) rootView, baseImageView,
          bladesImageView, contentConstraintLayout);
    }
    // Turns the id into its resource name so the NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
