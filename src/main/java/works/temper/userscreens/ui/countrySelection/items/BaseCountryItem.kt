/*
 * Shared base for the Groupie country cards. bind reports taps with the card's SupportedCountry.
 * The identity and content checks let the list diff decide when to rebind. Subclasses use
 * setBackgroundVisibility and the animator helper to animate or snap to the selected look,
 * depending on wasToggled.
 */
package works.temper.userscreens.ui.countrySelection.items

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewPropertyAnimator
import android.view.animation.AnticipateOvershootInterpolator

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.google.android.material.card.MaterialCardView
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import works.temper.designsystem.R
import works.temper.quatavan.core.SupportedCountry
import works.temper.userscreens.ui.countrySelection.Country

abstract class BaseCountryItem<T : ViewBinding>(
    protected val country: Country,
    private val onClickListener: (SupportedCountry) -> Unit
) : BindableItem<T>() {
    override fun bind(viewBinding: T, position: Int) {
        // Subclasses must call super.bind, or taps on the card do nothing.
        viewBinding.root.setOnClickListener { onClickListener(country.country) }
    }

    /**
     * Only sets the interpolator and the duration; the ViewPropertyAnimator then starts by itself
     * on the next frame.
     */
    protected fun ViewPropertyAnimator.startAnimationWithDefaultParams() {
        setInterpolator(AnticipateOvershootInterpolator()).setDuration(ANIMATION_DURATION_IN_MS)
    }

    /**
     * Items match by country alone, so a selection change updates the same row instead of
     * replacing it.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is BaseCountryItem<*> && other.country.country == country.country

    /**
     * Compares the whole data class, so a change in selected or wasToggled triggers a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is BaseCountryItem<*> && other.country == country

    protected fun MaterialCardView.setBackgroundVisibility(visible: Boolean, animated: Boolean) {
        val selectedColor = ContextCompat.getColor(context, R.color.temper_purple)
        val white = ContextCompat.getColor(context, R.color.white)
        val transparent = ContextCompat.getColor(context, R.color.transparent)
        val topColor = ContextCompat.getColor(context, R.color.temper_purple_50)
        val selectedTopColor = if (visible) topColor else white
        val selectedBorderColor = if (visible) selectedColor else transparent
        if (animated) {
            // Start from the opposite state and animate towards the target colors
            val startBorderColor = if (visible) transparent else selectedColor
            val startTopColor = if (visible) white else topColor
            // Setting the start colors first shows the opposite state before the animator runs.
            // When selecting, the border goes from transparent to purple and the top from white to
            // purple_50.
            setStrokeColor(startBorderColor)
            setCardBackgroundColor(startTopColor)
            AnimatorSet().apply {
                setDuration(ANIMATION_DURATION_IN_MS)
                playTogether(
                    ObjectAnimator.ofArgb(this@setBackgroundVisibility, "strokeColor", startBorderColor, selectedBorderColor),
                    ObjectAnimator.ofArgb(this@setBackgroundVisibility, "cardBackgroundColor", startTopColor, selectedTopColor),
                )
            }.start()
        } else {
            strokeColor = selectedBorderColor
            setCardBackgroundColor(selectedTopColor)
        }
    }

    private companion object {
        /**
         * One second, used by both the color animation and every view animation.
         */
        const val ANIMATION_DURATION_IN_MS = 1000L
    }
}
