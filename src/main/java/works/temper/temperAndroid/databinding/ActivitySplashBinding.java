/*
 * Binds the splash layout's views to typed, non-null fields by id. inflate builds the view tree
 * unattached and adds it to a parent only on request. It then passes the tree to bind, which
 * checks each id in turn and throws with the resource name of the first view it cannot find.
 */
package works.temper.temperAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import works.temper.temperAndroid.R;

/**
 * activity_splash: the four shapes the splash animation moves, the view behind them and the
 * progress indicator shown at its end.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View chainView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so every instance comes from bind, which has already checked each view.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull View chainView,
      @NonNull ProgressBar progressIndicator, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.chainView = chainView;
    this.progressIndicator = progressIndicator;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, instead
    // of the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id always holds the id under check, so a failed lookup below names that exact view in the
    // message.
    int id = R.id.chainView;
    View chainView = rootView.findViewById(id);
    if (chainView != null) {
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator != null) {
        id = R.id.view1;
        View view1 = rootView.findViewById(id);
        if (view1 != null) {
          id = R.id.view2;
          View view2 = rootView.findViewById(id);
          if (view2 != null) {
            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 != null) {
              id = R.id.view4;
              View view4 = rootView.findViewById(id);
              if (view4 != null) {
                // The cast assumes the layout's root is a FrameLayout; any other root throws
                // ClassCastException.
                return new ActivitySplashBinding((FrameLayout) rootView, chainView,
                    progressIndicator, view1, view2, view3, view4);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
