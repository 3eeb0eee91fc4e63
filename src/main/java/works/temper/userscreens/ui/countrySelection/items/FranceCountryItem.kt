/*
 * Binds the France card. Selecting moves a sun image left and up while fading it in, and lifts the
 * flag. Deselecting returns both to their layout position and hides the sun. wasToggled decides
 * whether these end values are animated or set directly.
 */
package works.temper.userscreens.ui.countrySelection.items

import android.view.View

import works.temper.designsystem.xml.utils.ScreenHelper
import works.temper.quatavan.core.SupportedCountry
import works.temper.userscreens.R
import works.temper.userscreens.databinding.ItemCountryFranceBinding
import works.temper.userscreens.ui.countrySelection.Country

class FranceCountryItem(
    country: Country,
    onClickListener: (SupportedCountry) -> Unit
) : BaseCountryItem<ItemCountryFranceBinding>(country, onClickListener) {
    override fun bind(viewBinding: ItemCountryFranceBinding, position: Int) {
        super.bind(viewBinding, position)
        val context = viewBinding.root.context
        // The offsets are given in dp and are negative, so the sun moves left and up. The
        // deselected values are zero, which is the position from the layout.
        val sunTranslationX = if (country.selected) -ScreenHelper.pxFromDp(context, 129f) else 0f
        val sunTranslationY = if (country.selected) -ScreenHelper.pxFromDp(context, 26f) else 0f
        // When not selected, the sun is fully transparent and cannot be seen.
        val sunAlpha = if (country.selected) 1f else 0f
        val franceTranslationY = if (country.selected) -ScreenHelper.pxFromDp(context, 29f) else 0f
        val root = viewBinding.root
        root.setBackgroundVisibility(country.selected, country.wasToggled)
        // Only a toggle animates. Any other rebind assigns the final values at once, so a recycled
        // view shows its state without replaying the motion.
        if (country.wasToggled) {
            viewBinding.sunImageView.animate()
                    .translationX(sunTranslationX)
                    .translationY(sunTranslationY)
                    .alpha(sunAlpha)
                    .apply { startAnimationWithDefaultParams() }
            viewBinding.flagImageView.animate()
                    .translationY(franceTranslationY)
                    .apply { startAnimationWithDefaultParams() }
        } else {
            viewBinding.sunImageView.translationX = sunTranslationX
            viewBinding.sunImageView.translationY = sunTranslationY
            viewBinding.sunImageView.alpha = sunAlpha
            viewBinding.flagImageView.translationY = franceTranslationY
        }
    }

    override fun getLayout(): Int = R.layout.item_country_france

    override fun initializeViewBinding(view: View): ItemCountryFranceBinding {
        return ItemCountryFranceBinding.bind(view)
    }
}
