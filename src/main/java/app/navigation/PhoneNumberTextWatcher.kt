/*
 * Re-checks the whole typed text after each edit and turns the fragment's button on or off to
 * match, so the button follows every change, deletions included.
 */
package app.navigation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import works.temper.quatavan.core.util.RegexHelper
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputFragment

/** Enables the phone-number step's button while the number typed is a valid one. */
class PhoneNumberTextWatcher(private val fragment: PhoneNumberInputFragment, private val kind: Int) : TextWatcher {
    /**
     * Only the text after an edit matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * With no binding or no button, nothing is updated.
     */
    override fun afterTextChanged(s: Editable?) {
        (fragment.binding?.button as View?)?.isEnabled = RegexHelper.isPhoneNumberValid(s.toString())
    }
}
