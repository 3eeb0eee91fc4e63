/*
 * Binds the list_item_loading_indicator layout, exposing its animation view and its root as typed
 * fields. inflate builds the tree and passes it to bind, which checks the single required child
 * and builds the binding.
 */
package works.temper.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import works.temper.designsystem.R;

public final class ListItemLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView, because bind fills both from the one root view; this is a second
   * typed name for the root.
   */
  @NonNull
  public final ConstraintLayout containerView;

  private ListItemLoadingIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout containerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment is done below so bind gets the item
    // root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only animationView is looked up; if the block is left by break, id holds its ID and that ID
    // is named in the exception.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      ConstraintLayout containerView = (ConstraintLayout) rootView;

      return new ListItemLoadingIndicatorBinding((ConstraintLayout) rootView, animationView,
          containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
