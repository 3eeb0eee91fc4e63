/*
 * Exposes the root of a phone number input binding as the view of a fragment host.
 */
package app.status2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import databinding.PhoneNumberInputBinding
import app.fragment.host.FragmentHostView
import works.temper.temperAndroid.components.headerStatus.StatusViewModel

internal class StatusView(fragment: Fragment) : FragmentHostView(fragment) {

    lateinit var statusViewModel: StatusViewModel
    lateinit var binding: PhoneNumberInputBinding

    override val view: View
        get() {
            // binding must be assigned before view is read, and its root must be a
            // ConstraintLayout, or the cast throws.
            return binding.root as ConstraintLayout
        }
}
