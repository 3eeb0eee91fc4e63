/*
 * Runnable that performs one of three splash view animation steps, chosen by the kind passed at
 * construction. Kind 0 gives the bottom sheet an accent-colored shape, slides it up by its own
 * height and fades the whole view to alpha 0.4. Kind 1 slides the background view up out of its
 * parent, then posts a kind 2 task to the main looper after a tenth of the slide's duration. Every
 * other kind repaints the background view with the background color. Durations scale with the
 * view's current alpha.
 */
package app.splash;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.PathInterpolator;

import android.graphics.drawable.Drawable;

import works.temper.designsystem.xml.splash.SplashView;

public final class SplashAnimationTask implements Runnable {
    public final int kind;
    public final SplashView view;

    /**
     * The position picks the step that run performs; the scope is the view that every step acts
     * on.
     */
    public SplashAnimationTask(SplashView scope, int position) {
        this.kind = position;
        this.view = scope;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                SplashView scope = this.view;
                // A fully opaque view gets 550 ms and alpha 0.5 gets 275 ms; the cast drops any
                // fraction.
                long duration = (long) (550 * scope.getAlpha());
                scope.setBackground(null);
                float f = scope.getCornerRadius();
                // The shape takes the view's corner radius for both radius arguments and is filled
                // with the accent color.
                Drawable gradientShape = SplashView.Companion.createShapeDrawable(scope, null, null, null, f,
                        f, scope.getAccentColor());
                /* set background for bottom sheet */
                scope.getBottomSheetView().setBackground(gradientShape);
                /* animate position */
                ValueAnimator animator = ValueAnimator.ofFloat(scope.getBottomSheetView().getY(),
                        scope.getBottomSheetView().getY() - (float) scope.getBottomSheetView().getHeight());
                animator.setDuration(duration);
                animator.start();
                // Runs alongside the fade below, which uses the same duration, so the slide and
                // the fade end together.
                animator.addUpdateListener(new SplashUpdateListener(scope, 0));
                /* fade the view */
                scope.animate()
                        .alpha(0.4f)
                        .setDuration(duration)
                        .setListener(new SplashAnimatorListener(scope, 4))
                        .start();
                break;
            case 1:
                SplashView scope_ = this.view;
                // At alpha 1 this is 450 ms, which makes the follow-up delay 45 ms.
                long duration_ = (long) (450 * scope_.getAlpha());
                /* animate position */
                ValueAnimator animator_ = ValueAnimator.ofFloat(scope_.getBackgroundView().getY(),
                        -(float) scope_.getBackgroundView().getHeight());
                // The slide ends at y = -height, which leaves the background view fully above its
                // parent's top edge, because getY is measured in parent coordinates.
                animator_.setDuration(duration_);
                // Cubic Bezier easing with control points (0.65, 0.5) and (0.32, 1).
                animator_.setInterpolator(new PathInterpolator(0.65f, 0.5f, 0.32f, 1f));
                animator_.addUpdateListener(new SplashUpdateListener(scope_, 1));
                animator_.addListener(new SplashAnimatorListener(scope_, 5));
                // A new main-looper Handler posts the kind 2 step, which repaints the background
                // view while this slide is still running.
                animator_.start();
                /* run the next step after 10 percent of the duration */
                new Handler(Looper.getMainLooper()).postDelayed(
                        new SplashAnimationTask(scope_, 2),
                        (long) ((double) (duration_) * 0.1));
                break;
            default:
                // Reuses the scope local declared under case 0, which is legal because all case
                // labels share one block.
                scope = this.view;
                Drawable defaultGradientShape = SplashView.Companion.createShapeDrawable(scope, null, null, null,
                        scope.getCornerRadius(), scope.getCornerRadius(), scope.getBackgroundColor());
                scope.getBackgroundView().setBackground(defaultGradientShape);
                break;
        }
    }
}
