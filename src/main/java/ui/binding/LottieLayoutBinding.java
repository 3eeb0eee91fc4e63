/*
 * Typed view binding holding a ConstraintLayout root, a LottieAnimationView and a second
 * ConstraintLayout; getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LottieAnimationView lottieView;

    public final ConstraintLayout nestedLayout;

    /**
     * Argument order is root, animation view, then the second layout. Both layouts share a type,
     * so the compiler cannot catch the two being swapped.
     */
    public LottieLayoutBinding(ConstraintLayout constraintLayout,
                               LottieAnimationView lottieAnimationView,
                               ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.lottieView = lottieAnimationView;
        this.nestedLayout = constraintLayout2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
