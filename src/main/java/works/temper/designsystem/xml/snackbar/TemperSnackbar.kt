/*
 * Custom bottom bar built on the Material transient bar, showing a title, an optional message, an
 * optional image and an optional action button. Callers go through make, which finds a host
 * container above the given view, inflates the layout and wraps it in a TemperSnackbar. It then
 * styles the content by Type and by which optional arguments were passed. The returned bar is not
 * shown yet; the caller still has to call show().
 */
package works.temper.designsystem.xml.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import works.temper.designsystem.R
import works.temper.designsystem.databinding.LayoutTemperSnackbarBinding
import works.temper.designsystem.xml.utils.ScreenHelper

class TemperSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<TemperSnackbar>(parent, content, contentViewCallback) {

    companion object {
        /**
         * Shorthand with no action button and the DEFAULT type.
         */
        fun make(
            view: View,
            title: String,
            message: String,
            @DrawableRes image: Int? = null,
            duration: Int
        ): TemperSnackbar = make(view, title, message, image, null, null, duration)

        fun make(
            view: View,
            title: String,
            message: String,
            @DrawableRes image: Int? = null,
            buttonText: String? = null,
            buttonClickListener: (() -> Unit)? = null,
            duration: Int,
            type: Type = Type.DEFAULT
        ): TemperSnackbar {
            // Throws NullPointerException when the view has no CoordinatorLayout or FrameLayout
            // above it.
            val parent = findSuitableParent(view)!!
            val binding = LayoutTemperSnackbarBinding.inflate(
                LayoutInflater.from(view.context)
            )
            val snackbarView = binding.root
            // The inflated root is passed both as the content and as its own ContentViewCallback,
            // so that root view must implement the callback interface.
            val snackbar = TemperSnackbar(
                parent,
                snackbarView,
                snackbarView
            )
            snackbar.duration = duration
            snackbarView.viewTemperSnackbarBinding.tvSnackbarTitle.text = title
            snackbarView.viewTemperSnackbarBinding.tvSnackbarMessage.text = message
            // An empty message hides the message line. The title is shown regardless.
            snackbarView.viewTemperSnackbarBinding.tvSnackbarMessage.isVisible = message.isNotEmpty()
            when (type) {
                Type.ERROR -> {
                    snackbarView.viewTemperSnackbarBinding.clSnackbarContainer.background =
                        ContextCompat.getDrawable(
                            snackbarView.context,
                            R.drawable.snackbar_error_background
                        )
                    snackbarView.viewTemperSnackbarBinding.tvSnackbarMessage.setTextColor(
                        ContextCompat.getColor(snackbarView.context, R.color.F100)
                    )
                }

                Type.SUCCESS -> {
                    snackbarView.viewTemperSnackbarBinding.clSnackbarContainer.background =
                        ContextCompat.getDrawable(
                            snackbarView.context,
                            R.drawable.snackbar_success_background
                        )
                    snackbarView.viewTemperSnackbarBinding.tvSnackbarMessage.setTextColor(
                        ContextCompat.getColor(snackbarView.context, R.color.white)
                    )
                }

                else -> {
                    // do nothing
                }
            }

            // Without an image, the image view is hidden and the title's start margin is set to
            // 16dp, converted to pixels for the screen density.
            if (image == null) {
                snackbarView.viewTemperSnackbarBinding.tvSnackbarTitle.let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginStart = ScreenHelper.pxFromDp(snackbarView.context, 16f).toInt()
                    it.layoutParams = layoutParams
                }
                snackbarView.viewTemperSnackbarBinding.ivSnackbarImage.isVisible = false
            } else {
                snackbarView.viewTemperSnackbarBinding.ivSnackbarImage.setImageResource(image)
            }

            // The button appears only when buttonText is non-null. An empty string still shows it.
            snackbarView.viewTemperSnackbarBinding.btnSnackbarButton.isVisible = buttonText != null
            snackbarView.viewTemperSnackbarBinding.btnSnackbarButton.text = buttonText
            // A click runs the optional callback first and then dismisses the bar, even when no
            // callback was given.
            snackbarView.viewTemperSnackbarBinding.btnSnackbarButton.setOnClickListener {
                buttonClickListener?.invoke()
                snackbar.dismiss()
            }
            return snackbar
        }

        /**
         * Walks up the parent chain from the view. A CoordinatorLayout or the activity content
         * frame ends the walk at once. Any other FrameLayout is remembered, and later ones
         * overwrite it, so the fallback is the highest such frame. Returns null when the chain
         * holds neither kind.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var fallback: ViewGroup? = null
            var v: View? = view
            while (v != null) {
                if (v is CoordinatorLayout) {
                    return v
                } else if (v is FrameLayout) {
                    if (v.id == android.R.id.content) {
                        return v
                    } else {
                        fallback = v
                    }
                }
                if (v != null) {
                    val parent = (v.parent)
                    // A parent that is not a View, such as the view hierarchy's root, ends the
                    // loop.
                    v = parent as? View
                }
            }
            return fallback
        }
    }

    init {
        // Removes all padding from the base bar's outer view, which wraps the content view.
        view.run {

            this.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Selects the container background and message colour in make. DEFAULT keeps the ones defined
     * in the layout.
     */
    enum class Type {
        DEFAULT,
        ERROR,
        SUCCESS
    }
}
