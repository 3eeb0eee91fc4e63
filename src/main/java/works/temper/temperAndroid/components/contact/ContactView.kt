/*
 * Shows the contact person's name and phone number, and opens the dialer with that number when the
 * call icon is tapped.
 */
package works.temper.temperAndroid.components.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import works.temper.temperAndroid.components.base.BaseView
import works.temper.temperAndroid.databinding.ViewShiftDetailContactBinding
import works.temper.temperAndroid.ui.base.BaseViewModel

class ContactView(context: FragmentActivity, viewModel: BaseViewModel) : BaseView(context) {

    private val binding = ViewShiftDetailContactBinding.inflate(LayoutInflater.from(context))

    init {
        val model = viewModel as ContactViewModel
        // A null name shows as an empty line.
        binding.txtPersonName.text = model.user.name.orEmpty()
        binding.txtContactNo.text = model.phone
        // The dialer with the number filled in.
        binding.imgCall.setOnClickListener {
            // Catching ActivityNotFoundException keeps a device with no dialer from crashing on
            // the tap.
            try {
                // ACTION_DIAL only fills in the number and the user still places the call, so no
                // call permission is needed.
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.phone}")))
            } catch (e: ActivityNotFoundException) {
                // No app on this device can handle the intent.
            }
        }
    }

    override fun getView(): View = binding.root
}
