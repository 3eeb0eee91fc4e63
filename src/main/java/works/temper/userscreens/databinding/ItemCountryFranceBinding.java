/*
 * Binds the MaterialCardView root of item_country_france to its three image views and its inner
 * ConstraintLayout. inflate builds the card and passes it to bind. bind looks up the four ids in
 * order and builds the binding only if all are present.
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

public final class ItemCountryFranceBinding implements ViewBinding {
  /**
   * getRoot returns this as the card type, so callers can use card methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView baseImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final ImageView sunImageView;

  /**
   * Reachable only through bind, which guarantees non-null arguments.
   */
  private ItemCountryFranceBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView baseImageView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull ImageView flagImageView, @NonNull ImageView sunImageView) {
    this.rootView = rootView;
    this.baseImageView = baseImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.flagImageView = flagImageView;
    this.sunImageView = sunImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the card gets no container LayoutParams and is left detached.
   */
  @NonNull
  public static ItemCountryFranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryFranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the card; parent, when given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_country_france, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryFranceBinding bind(@NonNull View rootView) {
    // Set before each lookup. If flagImageView is missing, id keeps R.id.flagImageView,
    // sunImageView is never looked up, and the message names flagImageView.
    int id;
    missingId: {
      id = R.id.baseImageView;
      ImageView baseImageView = ViewBindings.findChildViewById(rootView, id);
      if (baseImageView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.sunImageView;
      ImageView sunImageView = ViewBindings.findChildViewById(rootView, id);
      if (sunImageView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a MaterialCardView.
      return new ItemCountryFranceBinding((MaterialCardView) rootView, baseImageView,
          contentConstraintLayout, flagImageView, sunImageView);
    }
    // Converts the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
