/*
 * Shows one location row: the address as text plus a static Mapbox map image loaded with Glide,
 * center-cropped and rounded. Tapping the image passes the model's latitude, longitude and client
 * name to the caller's callback. Groupie creates the binding through initializeViewBinding and
 * then calls bind for each row.
 */
package works.temper.designsystem.xml.groupie.items.locationitem

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.viewbinding.BindableItem
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ItemLocationBinding
import works.temper.designsystem.xml.groupie.decorators.RowItem

class LocationItem(
    val model: LocationUIModel,
    private val accessToken: String,
    private val onMapClicked: (
        latitude: Double,
        longitude: Double,
        clientName: String
    ) -> Unit
) : BindableItem<ItemLocationBinding>(), RowItem {

    /**
     * Row spacing resource that this item exposes through RowItem.
     */
    override val rowSpacingRes: Int = R.dimen.gap_2

    override fun bind(viewBinding: ItemLocationBinding, position: Int) {
        viewBinding.tvLocationAddress.text = model.address
        // The image path puts longitude before latitude, both for the pin overlay and for the map
        // centre, and the access token goes in as a query parameter.
        Glide.with(viewBinding.root.context)
            .load(
                "https://api.mapbox.com/styles/v1/" +
                    "mapbox/streets-v11/static/pin-l+FF4D4D(${model.longitude},${model.latitude})/" +
                    "${model.longitude},${model.latitude},17/1280x800?access_token=$accessToken"
            )
            .transform(CenterCrop(), RoundedCorners(16))
            .into(viewBinding.ivLocation)

        // The listener is replaced on every bind, so a recycled view always reports the model of
        // the item bound last.
        viewBinding.ivLocation.setOnClickListener {
            onMapClicked(
                model.latitude,
                model.longitude,
                model.clientName
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_location
    }

    override fun equals(other: Any?): Boolean {
        // Only addresses are compared, so two items with the same address and different
        // coordinates count as equal.
        return other is LocationItem && other.model.address == this.model.address
    }

    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override fun initializeViewBinding(view: View): ItemLocationBinding {
        return ItemLocationBinding.bind(view)
    }
}
