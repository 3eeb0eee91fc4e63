/*
 * Hosts the contact phone input. Both lateinit fields must be assigned before view is read,
 * because view returns binding.root.
 */
package app.contact

import android.view.View
import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHostView
import databinding.PhoneNumberInputBinding
import works.temper.temperAndroid.components.contact.ContactViewModel

class ContactFragmentView(
    fragment: Fragment
) : FragmentHostView(fragment) {
    lateinit var contactViewModel: ContactViewModel
    lateinit var binding: PhoneNumberInputBinding
    override val view: View
        get() = binding.root
}
