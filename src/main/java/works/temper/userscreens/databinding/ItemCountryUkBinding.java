/*
 * Binds item_country_uk: a MaterialCardView root with four image views and a content
 * ConstraintLayout. Calls flow from inflate to bind to the private constructor. bind stops at the
 * first of the five ids it cannot find and throws, so a returned binding always holds all five
 * views.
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

public final class ItemCountryUkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView baseImageView;

  @NonNull
  public final ImageView clockHandsImageView;

  @NonNull
  public final ImageView clouds1ImageView;

  @NonNull
  public final ImageView clouds2ImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  /**
   * Stores references checked by bind; callers cannot construct this directly.
   */
  private ItemCountryUkBinding(@NonNull MaterialCardView rootView, @NonNull ImageView baseImageView,
      @NonNull ImageView clockHandsImageView, @NonNull ImageView clouds1ImageView,
      @NonNull ImageView clouds2ImageView, @NonNull ConstraintLayout contentConstraintLayout) {
    this.rootView = rootView;
    this.baseImageView = baseImageView;
    this.clockHandsImageView = clockHandsImageView;
    this.clouds1ImageView = clouds1ImageView;
    this.clouds2ImageView = clouds2ImageView;
    this.contentConstraintLayout = contentConstraintLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with a null parent and false, leaving the card unattached and without
   * container LayoutParams.
   */
  @NonNull
  public static ItemCountryUkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryUkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself; parent, when present, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.item_country_uk, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryUkBinding bind(@NonNull View rootView) {
    // Holds the id about to be searched. A break leaves the first missing one here, e.g.
    // R.id.clouds1ImageView when that view is absent, and the views after it are never checked.
    int id;
    missingId: {
      id = R.id.baseImageView;
      ImageView baseImageView = ViewBindings.findChildViewById(rootView, id);
      if (baseImageView == null) {
        break missingId;
      }

      id = R.id.clockHandsImageView;
      ImageView clockHandsImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockHandsImageView == null) {
        break missingId;
      }

      id = R.id.clouds1ImageView;
      ImageView clouds1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (clouds1ImageView == null) {
        break missingId;
      }

      id = R.id.clouds2ImageView;
      ImageView clouds2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (clouds2ImageView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups; the root cast throws ClassCastException if the view
      // is not a MaterialCardView.
      return new ItemCountryUkBinding((MaterialCardView) rootView, baseImageView, clockHandsImageView,
          clouds1ImageView, clouds2ImageView, contentConstraintLayout);
    }
    // Names the missing view by resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
