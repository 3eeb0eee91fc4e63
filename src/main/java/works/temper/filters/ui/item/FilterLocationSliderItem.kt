/*
 * Shows a distance slider for location filtering, mapping the SeekBar's zero-based progress onto a
 * 2 to 100 range. The label updates live while the user drags, but onDistanceChange fires only
 * when the touch ends, carrying the final distance. The label wording is chosen by supported
 * country.
 */
package works.temper.filters.ui.item

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.filters.databinding.ListFilterLocationSliderBinding
import works.temper.filters.ui.SliderLocationUIModel
import works.temper.quatavan.core.SupportedCountry
import works.temper.localisation.R

class FilterLocationSliderItem(
    val model: SliderLocationUIModel,
    val country: SupportedCountry,
    val onDistanceChange: (distance: Int) -> Unit
) : BindableItem<ListFilterLocationSliderBinding>() {

    /**
     * Inclusive bounds of the distance the slider can select.
     */
    private val minDistance = 2
    private val maxDistance = 100

    override fun getLayout() = works.temper.filters.R.layout.list_filter_location_slider

    override fun bind(viewBinding: ListFilterLocationSliderBinding, position: Int) {
        updateLocationSliderText(viewBinding.tvDistanceInKm, model.distance)

        // The seek bar starts at zero, so its range is shifted by the minimum distance
        viewBinding.sbDistance.progress = model.distance - minDistance
        // With max 98, progress 0..98 maps to distances 2..100; for example, a model.distance of
        // 25 sets progress 23.
        viewBinding.sbDistance.max = maxDistance - minDistance
        viewBinding.sbDistance.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic progress changes are skipped here because bind has already set the
                // label.
                if (fromUser) updateLocationSliderText(
                    viewBinding.tvDistanceInKm,
                    progress + minDistance
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Reports only on release, so a drag produces one callback; progress 48 reports
                // 50.
                onDistanceChange(seekBar.progress + minDistance)
            }
        })
    }

    override fun initializeViewBinding(view: View): ListFilterLocationSliderBinding {
        return ListFilterLocationSliderBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is FilterLocationSliderItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is FilterLocationSliderItem && other.model == model
    }

    private fun updateLocationSliderText(view: TextView, viewDistance: Int) {
        // The when is used as a value, so it must cover every SupportedCountry, and adding a
        // country forces a new branch here; Netherlands and France share one string.
        view.text = when (country) {
            SupportedCountry.UK -> view.context.resources.getString(
                R.string.filter_header_title_location_distance_uk,
                viewDistance.toString()
            )

            SupportedCountry.NETHERLANDS, SupportedCountry.FRANCE -> view.context.resources.getString(
                R.string.filter_header_title_location_distance_nl,
                viewDistance.toString()
            )
        }
    }
}
