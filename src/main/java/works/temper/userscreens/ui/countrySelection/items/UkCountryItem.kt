/*
 * Binds the UK card. Selecting slides two cloud images left by different distances, fades the
 * first one out and turns the clock hands image by -140°. Deselecting brings back zero offset,
 * full opacity and no rotation. As in the other cards, wasToggled chooses between animating and
 * assigning.
 */
package works.temper.userscreens.ui.countrySelection.items

import android.view.View

import works.temper.designsystem.xml.utils.ScreenHelper
import works.temper.quatavan.core.SupportedCountry
import works.temper.userscreens.R
import works.temper.userscreens.databinding.ItemCountryUkBinding
import works.temper.userscreens.ui.countrySelection.Country

class UkCountryItem(
    country: Country,
    onClickListener: (SupportedCountry) -> Unit
) : BaseCountryItem<ItemCountryUkBinding>(country, onClickListener) {
    override fun bind(viewBinding: ItemCountryUkBinding, position: Int) {
        super.bind(viewBinding, position)
        val context = viewBinding.root.context
        val clouds1Translation = if (country.selected) -ScreenHelper.pxFromDp(context, 29f) else 0f
        // The second cloud travels farther than the first (88 dp against 29 dp), so the clouds
        // spread apart as they move.
        val clouds2Translation = if (country.selected) -ScreenHelper.pxFromDp(context, 88f) else 0f
        // The negative angle turns the hands counterclockwise by 140 degrees.
        val clockHandsRotation = if (country.selected) -140f else 0f
        // This alpha is applied only to the first cloud; the second cloud stays visible.
        val alpha = if (country.selected) 0f else 1f
        val root = viewBinding.root
        root.setBackgroundVisibility(country.selected, country.wasToggled)
        if (country.wasToggled) {
            viewBinding.clouds1ImageView.animate()
                    .translationX(clouds1Translation)
                    .alpha(alpha)
                    .apply { startAnimationWithDefaultParams() }
            // Each view has its own animator with the same one-second duration, so the three run
            // together.
            viewBinding.clouds2ImageView.animate()
                    .translationX(clouds2Translation)
                    .apply { startAnimationWithDefaultParams() }
            viewBinding.clockHandsImageView.animate()
                    .rotation(clockHandsRotation)
                    .apply { startAnimationWithDefaultParams() }
        } else {
            viewBinding.clouds1ImageView.translationX = clouds1Translation
            viewBinding.clouds1ImageView.alpha = alpha
            viewBinding.clouds2ImageView.translationX = clouds2Translation
            viewBinding.clockHandsImageView.rotation = clockHandsRotation
        }
    }

    override fun getLayout(): Int = R.layout.item_country_uk

    override fun initializeViewBinding(view: View): ItemCountryUkBinding {
        return ItemCountryUkBinding.bind(view)
    }
}
