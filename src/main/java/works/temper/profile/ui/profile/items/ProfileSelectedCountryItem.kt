/*
 * Shows the currently selected country as a flag next to a sentence naming it. Bind maps the
 * country to a flag drawable from the design-system resources and to a localised country name.
 * That name is then inserted into the selected-country indicator format string. The Netherlands,
 * the UK and France are handled. Any other value leaves the flag and text as they already are.
 */
package works.temper.profile.ui.profile.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.quatavan.core.SupportedCountry
import works.temper.profile.databinding.ItemProfileSelectedCountryBinding

/**
 * A data item for showing the [selectedCountry].
 */
class ProfileSelectedCountryItem(
    private val selectedCountry: SupportedCountry
) : BindableItem<ItemProfileSelectedCountryBinding>() {

    /**
     * The imported R belongs to the design system and supplies the flags, so this layout comes
     * from the profile module's R and is named in full.
     */
    override fun getLayout(): Int = works.temper.profile.R.layout.item_profile_selected_country

    override fun initializeViewBinding(view: View): ItemProfileSelectedCountryBinding {
        return ItemProfileSelectedCountryBinding.bind(view)
    }

    override fun bind(viewBinding: ItemProfileSelectedCountryBinding, position: Int) {
        // Each handled branch sets both the flag and the text together, so the image and the
        // sentence always match.
        when (selectedCountry) {
            SupportedCountry.NETHERLANDS -> {
                viewBinding.imgSelectedCountryFlag.setImageResource(R.drawable.ic_flag_nl)
                // The country name is resolved first and passed as the format argument, so the
                // indicator sentence carries the localised name.
                viewBinding.txtSelectedCountry.text =
                    viewBinding.root.context.getString(
                        works.temper.localisation.R.string.selected_country_indicator,
                        viewBinding.root.context.getString(works.temper.localisation.R.string.country_selection_netherlands)
                    )
            }
            SupportedCountry.UK -> {
                viewBinding.imgSelectedCountryFlag.setImageResource(R.drawable.ic_flag_uk)
                viewBinding.txtSelectedCountry.text =
                    viewBinding.root.context.getString(
                        works.temper.localisation.R.string.selected_country_indicator,
                        viewBinding.root.context.getString(works.temper.localisation.R.string.country_selection_uk)
                    )
            }
            SupportedCountry.FRANCE -> {
                viewBinding.imgSelectedCountryFlag.setImageResource(R.drawable.ic_flag_fr)
                viewBinding.txtSelectedCountry.text =
                    viewBinding.root.context.getString(
                        works.temper.localisation.R.string.selected_country_indicator,
                        viewBinding.root.context.getString(works.temper.localisation.R.string.country_selection_france)
                    )
            }
            else -> Unit
        }
    }
}
