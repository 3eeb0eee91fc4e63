/*
 * Exposes a fragment host's root view as the binding's f cast to ConstraintLayout; binding is
 * lateinit, so view must not be read before it is assigned.
 */
package address

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHostView
import com.google.firebase.messaging.q_2
import works.temper.temperAndroid.components.address.AddressViewModel

class AddressViewBinder(
    fragment: Fragment
) : FragmentHostView(fragment) {
    lateinit var viewModel:AddressViewModel
    lateinit var binding: q_2
    override val view: View
        get() = binding.f as ConstraintLayout
}
