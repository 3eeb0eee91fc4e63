/*
 * Inflates or wraps the profile header layout and exposes its two profile images, rating row,
 * rating image and two text views as typed, non-null fields. Both inflate overloads end in bind,
 * which looks up every required child in a fixed order and either builds the holder or throws
 * naming the first ID it could not find.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import works.temper.profile.R;

public final class ViewProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileBackground;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final ImageView rbRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatingText;

  /**
   * Private and reached only from bind, so every field holds a view that was actually found under
   * the root.
   */
  private ViewProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProfile, @NonNull ImageView imgProfileBackground,
      @NonNull LinearLayout llRating, @NonNull ImageView rbRate, @NonNull TextView tvName,
      @NonNull TextView tvRatingText) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgProfileBackground = imgProfileBackground;
    this.llRating = llRating;
    this.rbRate = rbRate;
    this.tvName = tvName;
    this.tvRatingText = tvRatingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root's layout_ attributes get no parent
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to
    // addView so the inflated root, not the parent, is what bind receives. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error can name the first missing view.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and landing
    // on the error path below.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile_background;
      ImageView imgProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBackground == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rb_rate;
      ImageView rbRate = ViewBindings.findChildViewById(rootView, id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRatingText;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's root element is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ViewProfileHeaderBinding((ConstraintLayout) rootView, imgProfile,
          imgProfileBackground, llRating, rbRate, tvName, tvRatingText);
    }
    // id still holds the last ID tried, so if ll_rating is absent the message names ll_rating, and
    // rb_rate, tv_name and tvRatingText are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
