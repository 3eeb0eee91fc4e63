/*
 * Plays a chained splash-screen animation on the views of an ActivitySplashBinding, then calls a
 * callback. The constructor sizes view2, view3 and view4 from the AppUtils screen dimensions and
 * gives them rounded MaterialShapeDrawable backgrounds. start() runs scene one, and each scene's
 * end listener starts the next scene. After scene five, the exit step slides view4 up, fades the
 * root and invokes onAnimationEndListener. Every step reads durationMultiplier and the sizes
 * computed at construction. Scene one uses view1's current y and height, so view1 should already
 * be laid out when start() is called.
 */
package works.temper.temperAndroid.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import works.temper.designsystem.R
import works.temper.temperAndroid.databinding.ActivitySplashBinding
import works.temper.temperAndroid.utils.AppUtils

/**
 * The activity is used only to change the window background during the exit step.
 */
class SplashScreenAnimation(
    private val activity: SplashScreenActivity,
    private val viewBinding: ActivitySplashBinding,
    private var onAnimationEndListener: (() -> Unit)
) {

    /**
     * Used to resolve color resources and the system status bar dimension.
     */
    private val context = viewBinding.root.context

    // Heights
    private var collapsingViewOriginalHeight =
        (0.75 * AppUtils.screenHeight).toInt()
    /**
     * On a 1080x1920 screen the original height is 0.75*1920 = 1440 px and the target height is
     * 0.6*1080 = 648 px.
     */
    private var collapsingViewTargetHeight =
        (0.6 * AppUtils.screenWidth).toInt()
    /**
     * Half the screen width, for example 540 px on a 1080 px wide screen, so two rounded corners
     * along one full-width edge meet in a semicircle.
     */
    private var commonRadius = AppUtils.screenWidth.toFloat() / 2

    /**
     * Scales every scene duration. It is an Int, so it only allows whole-number slowdowns.
     */
    private val durationMultiplier = 1

    /**
     * Sizing and backgrounds are set here, before any animation runs, so each scene starts from
     * these heights.
     */
    init {
        viewBinding.view2.translationY = AppUtils.screenHeight.toFloat()
        viewBinding.view2.layoutParams =
            FrameLayout.LayoutParams(
                AppUtils.screenWidth,
                collapsingViewOriginalHeight
            )
        // A corner size of half the view height, for example 720 px for a 1440 px height, rounds
        // the ends fully into a pill shape.
        ViewCompat.setBackground(
            viewBinding.view2,
            buildMaterialShapeDrawable(
                setAllCornerSize = (collapsingViewOriginalHeight / 2).toFloat(),
                color = R.color.P600
            )
        )

        // view3 has the same size and shape as view2 but uses the P800 color resource instead of
        // P600.
        viewBinding.view3.layoutParams =
            FrameLayout.LayoutParams(
                AppUtils.screenWidth,
                collapsingViewOriginalHeight
            )
        ViewCompat.setBackground(
            viewBinding.view3,
            buildMaterialShapeDrawable(
                setAllCornerSize = (collapsingViewOriginalHeight / 2).toFloat(),
                color = R.color.P800
            )
        )

        // view4 fills the screen, and only its top corners are rounded by commonRadius. This gives
        // the dome that scene five flattens.
        viewBinding.view4.layoutParams =
            FrameLayout.LayoutParams(
                AppUtils.screenWidth,
                AppUtils.screenHeight
            )
        ViewCompat.setBackground(
            viewBinding.view4,
            buildMaterialShapeDrawable(
                topLeftCorner = commonRadius,
                topRightCorner = commonRadius,
                color = works.temper.temperAndroid.R.color.colorAccent
            )
        )

        var statusBarHeight = 0
        // getIdentifier returns 0 when the system has no such dimen, and statusBarHeight then
        // stays 0.
        val resourceId: Int = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        val layoutParams = viewBinding.view4.layoutParams
        // For example, 1920 + 63 gives a 1983 px tall view4, which also covers the strip taken by
        // the status bar.
        layoutParams.height = AppUtils.screenHeight + statusBarHeight
        viewBinding.view4.layoutParams = layoutParams
    }

    /**
     * This is the only entry point. Scenes two to five and the exit step are reached only through
     * end listeners.
     */
    fun start() {
        animateSceneOne();
    }

    // Animate view1 - upwards
    private fun animateSceneOne() {
        val duration = (450 * durationMultiplier).toLong()
        // Moves view1 from its current y to minus its own height, which places it fully above the
        // top edge.
        val collapseAnimator = ValueAnimator.ofFloat(
            viewBinding.view1.y,
            -viewBinding.view1.height.toFloat()
        )
        collapseAnimator.duration = duration
        // Every scene uses this cubic Bezier curve. The exit slide keeps the default interpolator.
        collapseAnimator.interpolator =
            PathInterpolator(0.65f, 0.50f, 0.32f, 1.00f)
        collapseAnimator.start()
        // The listeners are attached after start() but still receive the later frames and the end
        // event, because those arrive in later main-thread callbacks.
        collapseAnimator.addUpdateListener { animation: ValueAnimator ->
            viewBinding.view1.y = animation.animatedValue as Float
            viewBinding.view1.requestLayout()
        }
        // The end listener is the hand-off that starts scene two.
        collapseAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animateSceneTwo();
            }
        })

        // The background swap is posted for 10% of the duration (45 ms at multiplier 1). By then
        // view1 is already moving, and its bottom corners become rounded.
        Handler(Looper.getMainLooper()).postDelayed({
            ViewCompat.setBackground(
                viewBinding.view1,
                buildMaterialShapeDrawable(
                    bottomLeftCorner = commonRadius,
                    bottomRightCorner = commonRadius,
                    color = works.temper.temperAndroid.R.color.colorAccent
                )
            )
        }, (duration * 0.1).toLong())
    }

    private fun animateSceneTwo() {
        val duration = (325 * durationMultiplier).toLong()
        // Shrinks view2 from the original height to the target height, for example 1440 to 648 px,
        // after a 100 ms start delay.
        val heightAnimator =
            ValueAnimator.ofInt(
                collapsingViewOriginalHeight,
                collapsingViewTargetHeight
            )
        heightAnimator.duration = duration
        heightAnimator.interpolator =
            PathInterpolator(0.65f, 0.50f, 0.32f, 1.00f)
        heightAnimator.startDelay = 100
        heightAnimator.start()
        heightAnimator.addUpdateListener { animation: ValueAnimator ->
            val layoutParams = viewBinding.view2.layoutParams
            // A height change takes effect only when the modified layoutParams are assigned back
            // to the view.
            layoutParams.height = animation.animatedValue as Int
            viewBinding.view2.layoutParams = layoutParams
            viewBinding.view2.requestLayout()
        }
        heightAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animateSceneThree();
            }
        })
    }

    private fun animateSceneThree() {
        val duration = (325 * durationMultiplier).toLong()
        // This collapses view2 from the target height to 0. It runs in parallel with the view3
        // animator below, with the same delay and duration.
        val view1Animator =
            ValueAnimator.ofInt(
                collapsingViewTargetHeight,
                0
            )
        view1Animator.duration = duration
        view1Animator.interpolator =
            PathInterpolator(0.65f, 0.50f, 0.32f, 1.00f)
        view1Animator.startDelay = 100
        view1Animator.start()
        view1Animator.addUpdateListener { animation: ValueAnimator ->
            val layoutParams = viewBinding.view2.layoutParams
            layoutParams.height = animation.animatedValue as Int
            viewBinding.view2.layoutParams = layoutParams
        }

        // This shrinks view3 from the original height to the target height. It has the same timing
        // as the view2 animator, so both collapses move together.
        val view2Animator =
            ValueAnimator.ofInt(
                collapsingViewOriginalHeight,
                collapsingViewTargetHeight
            )
        view2Animator.duration = duration
        view2Animator.interpolator =
            PathInterpolator(0.65f, 0.50f, 0.32f, 1.00f)
        view2Animator.startDelay = 100
        view2Animator.start()
        view2Animator.addUpdateListener { animation: ValueAnimator ->
            val layoutParams = viewBinding.view3.layoutParams
            layoutParams.height = animation.animatedValue as Int
            viewBinding.view3.layoutParams = layoutParams
        }
        // Only the view3 animator carries the end listener, so scene four starts when this
        // animator finishes.
        view2Animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animateSceneFour();
            }
        })
    }

    private fun animateSceneFour() {
        val duration = (250 * durationMultiplier).toLong()
        // Collapses view3 from the target height to 0 over 250 ms after a 100 ms delay.
        val view2Animator =
            ValueAnimator.ofInt(
                collapsingViewTargetHeight,
                0
            )
        view2Animator.duration = duration
        view2Animator.interpolator =
            PathInterpolator(0.65f, 0.50f, 0.32f, 1.00f)
        view2Animator.startDelay = 100
        view2Animator.start()
        view2Animator.addUpdateListener { animation: ValueAnimator ->
            val layoutParams = viewBinding.view3.layoutParams
            layoutParams.height = animation.animatedValue as Int
            viewBinding.view3.layoutParams = layoutParams
        }
        view2Animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animateSceneFive();
            }
        })
    }

    private fun animateSceneFive() {
        val duration = (250 * durationMultiplier).toLong()
        // The cast relies on the MaterialShapeDrawable that the constructor set as view4's
        // background.
        val materialShapeDrawable = viewBinding.view4.background as MaterialShapeDrawable
        val cornerAnim =
            ValueAnimator.ofFloat(AppUtils.screenWidth.toFloat() / 2, 0f)
        cornerAnim.duration = duration
        cornerAnim.interpolator =
            PathInterpolator(0.65f, 0.50f, 0.32f, 1.00f)
        cornerAnim.startDelay = 100
        cornerAnim.start()
        cornerAnim.addUpdateListener { animation: ValueAnimator ->
            val cornerSize = animation.animatedValue as Float
            // A fresh model is built on every frame, and the corners that are not set keep the
            // default size of 0.
            val shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(cornerSize)
                .setTopRightCornerSize(cornerSize)
                .build()
            materialShapeDrawable.shapeAppearanceModel = shapeAppearanceModel
        }
        cornerAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The progress indicator appears once the corners are flat. The exit step follows
                // 500 ms later.
                viewBinding.progressIndicator.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    exitAnimation();
                }, 500)
            }
        })
    }

    private fun exitAnimation() {
        val duration = (550 * durationMultiplier).toLong()
        viewBinding.root.setBackgroundResource(R.color.P900)
        viewBinding.chainView.setBackgroundResource(R.color.P900)
        // Swaps the window background so that the area view4 uncovers as it leaves shows P50.
        activity.window.setBackgroundDrawableResource(R.color.P50)

        // view4 gets a new drawable with only its bottom corners rounded, so its lower edge is
        // curved while it slides out.
        ViewCompat.setBackground(
            viewBinding.view4,
            buildMaterialShapeDrawable(
                bottomLeftCorner = commonRadius,
                bottomRightCorner = commonRadius,
                color = works.temper.temperAndroid.R.color.colorAccent
            )
        )

        viewBinding.root.setBackgroundResource(R.color.P50)

        // Slides view4 up by its full height, for example from y 0 to -1983, which takes it off
        // the top of the screen.
        val exitAnimation = ValueAnimator.ofFloat(
            viewBinding.view4.y,
            viewBinding.view4.y - viewBinding.view4.height
        )
        exitAnimation.duration = duration
        exitAnimation.start()
        exitAnimation.addUpdateListener { animation: ValueAnimator ->
            viewBinding.view4.y = animation.animatedValue as Float
        }

        // The root fades to 40% opacity over the same 550 ms as the slide.
        viewBinding.root.animate().alpha(0.4f).setDuration(duration).start()
        // The callback fires at 70% of the duration (385 ms), before the slide and the fade have
        // finished.
        Handler(Looper.getMainLooper()).postDelayed({
            onAnimationEndListener()
        }, (duration * 0.70).toLong())
    }

    /**
     * color is a color resource id, not a color value, and it is resolved through ContextCompat
     * against the binding's context.
     */
    private fun buildMaterialShapeDrawable(
        setAllCornerSize: Float? = null,
        topLeftCorner: Float? = null,
        topRightCorner: Float? = null,
        bottomLeftCorner: Float? = null,
        bottomRightCorner: Float? = null,
        color: Int
    ): MaterialShapeDrawable {
        val builder = ShapeAppearanceModel()
            .toBuilder()

        // Each corner parameter that is not null sets only its own corner. A null parameter leaves
        // that corner at the default size of 0.
        topLeftCorner?.
        let {
            builder.setTopLeftCornerSize(it)
        }
        topRightCorner?.
        let {
            builder.setTopRightCornerSize(it)
        }
        bottomLeftCorner?.
        let {
            builder.setBottomLeftCornerSize(it)
        }
        bottomRightCorner?.
        let {
            builder.setBottomRightCornerSize(it)
        }

        // This is applied after the individual corners, so when it is given it overrides any
        // per-corner sizes.
        setAllCornerSize?.
        let {
            builder.setAllCornerSizes(it)
        }

        val shapeAppearanceModel = builder.build()

        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.fillColor = ColorStateList.valueOf(
            ContextCompat.getColor(context, color)
        )
        return materialShapeDrawable
    }


}
