/*
 * Binds the view_onboarding_section layout. Its seven required children include two LinearLayouts,
 * a LottieAnimationView from the Lottie library and a plain View. The inflate overloads build the
 * tree detached, optionally add it to a parent, and pass the root to bind. bind finds each child
 * by id in a fixed order, throws a NullPointerException naming the first one missing, and
 * otherwise builds the object with final references that never change.
 */
package works.temper.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import works.temper.profile.R;

public final class ViewOnboardingSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endImageView;

  @NonNull
  public final ImageView lineImageView;

  /**
   * The layout must use the Lottie view class for this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Kept as a plain View, since bind needs nothing more specific from it.
   */
  @NonNull
  public final View progressGuideLine;

  @NonNull
  public final LinearLayout progressLinearLayout;

  @NonNull
  public final ImageView startImageView;

  @NonNull
  public final LinearLayout stepsLinearLayout;

  private ViewOnboardingSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endImageView, @NonNull ImageView lineImageView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull View progressGuideLine,
      @NonNull LinearLayout progressLinearLayout, @NonNull ImageView startImageView,
      @NonNull LinearLayout stepsLinearLayout) {
    this.rootView = rootView;
    this.endImageView = endImageView;
    this.lineImageView = lineImageView;
    this.lottieAnimationView = lottieAnimationView;
    this.progressGuideLine = progressGuideLine;
    this.progressLinearLayout = progressLinearLayout;
    this.startImageView = startImageView;
    this.stepsLinearLayout = stepsLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is not yet part of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. With true, inflate would return the parent, and
    // bind would then search the parent's children instead of this layout's root.
    View root = inflater.inflate(R.layout.view_onboarding_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order endImageView, lineImageView, lottieAnimationView,
    // progressGuideLine, progressLinearLayout, startImageView, stepsLinearLayout. After a break,
    // id is the first of these not found; for example, if only startImageView and
    // stepsLinearLayout are missing, the error names startImageView.
    missingId: {
      id = R.id.endImageView;
      ImageView endImageView = ViewBindings.findChildViewById(rootView, id);
      if (endImageView == null) {
        break missingId;
      }

      id = R.id.lineImageView;
      ImageView lineImageView = ViewBindings.findChildViewById(rootView, id);
      if (lineImageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progressGuideLine;
      View progressGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (progressGuideLine == null) {
        break missingId;
      }

      id = R.id.progressLinearLayout;
      LinearLayout progressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLinearLayout == null) {
        break missingId;
      }

      id = R.id.startImageView;
      ImageView startImageView = ViewBindings.findChildViewById(rootView, id);
      if (startImageView == null) {
        break missingId;
      }

      id = R.id.stepsLinearLayout;
      LinearLayout stepsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLinearLayout == null) {
        break missingId;
      }

      return new ViewOnboardingSectionBinding((ConstraintLayout) rootView, endImageView,
          lineImageView, lottieAnimationView, progressGuideLine, progressLinearLayout,
          startImageView, stepsLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
