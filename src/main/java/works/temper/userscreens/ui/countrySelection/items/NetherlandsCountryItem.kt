/*
 * Binds the Netherlands card. The blades image turns to 90° when selected and to -90° otherwise,
 * and the card background follows the same state. The change is animated only when wasToggled is
 * set.
 */
package works.temper.userscreens.ui.countrySelection.items

import android.view.View

import works.temper.quatavan.core.SupportedCountry
import works.temper.userscreens.R
import works.temper.userscreens.databinding.ItemCountryNetherlandsBinding
import works.temper.userscreens.ui.countrySelection.Country

class NetherlandsCountryItem(
    country: Country,
    onClickListener: (SupportedCountry) -> Unit
) : BaseCountryItem<ItemCountryNetherlandsBinding>(country, onClickListener) {
    override fun bind(viewBinding: ItemCountryNetherlandsBinding, position: Int) {
        super.bind(viewBinding, position)
        // The two angles are 180° apart, so each toggle animates a half turn.
        val bladesRotation = if (country.selected) 90f else -90f
        val root = viewBinding.root
        root.setBackgroundVisibility(country.selected, country.wasToggled)
        if (country.wasToggled) {
            viewBinding.bladesImageView.animate()
                    .rotation(bladesRotation)
                    .apply { startAnimationWithDefaultParams() }
        } else {
            // Sets the angle directly, so a rebind without a toggle shows the end state at once.
            viewBinding.bladesImageView.rotation = bladesRotation
        }
    }

    override fun getLayout(): Int = R.layout.item_country_netherlands

    override fun initializeViewBinding(view: View): ItemCountryNetherlandsBinding {
        return ItemCountryNetherlandsBinding.bind(view)
    }
}
