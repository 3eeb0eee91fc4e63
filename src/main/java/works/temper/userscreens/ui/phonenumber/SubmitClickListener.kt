/*
 * When the submit button is tapped, reads the phone number field's current text and passes it to
 * the fragment's view model.
 */
package works.temper.userscreens.ui.phonenumber

import android.view.View
import com.google.android.material.textfield.TextInputEditText

class SubmitClickListener(private val fragment: PhoneNumberInputFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        val phoneNumber = (fragment.binding!!.text as TextInputEditText).text.toString()
        viewModel.updatePhoneNumber(phoneNumber)
    }
}
