/*
 * Fills the shift page's address section from an AddressViewModel. When the address has
 * coordinates, tapping anywhere on the section opens a maps app at that point. The cast in init
 * throws for any other view model type.
 */
package works.temper.temperAndroid.components.address

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailAddressBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

/** Where to report: the address's two lines; a tap opens it in the maps app, pinned with the client's name. */
class AddressView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    private val binding = ViewShiftDetailAddressBinding.inflate(LayoutInflater.from(context))

    init {
        val model = viewModel as AddressViewModel
        val address = model.address
        // With no first line, the street and number are joined by a space and nulls are dropped,
        // so a street with no number shows the street alone and both null give an empty line.
        binding.txtAddressLine1.text = address.line1 ?: listOfNotNull(address.street, address.number).joinToString(" ")
        binding.txtAddressLine2.text = address.line2 ?: address.city.orEmpty()
        // Without coordinates no click listener is set, so a tap on the section does nothing.
        address.geo?.let { geo ->
            binding.root.setOnClickListener {
                val uri = "geo:${geo.lat},${geo.lon}?q=${geo.lat},${geo.lon}(${Uri.encode(model.clientName)})"
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }
        }
    }

    override fun getView(): View = binding.root
}
