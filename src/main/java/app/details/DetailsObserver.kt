package app.details

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import works.temper.freeflexfoundation.ui.QuatavanFoundationDetailsFragment
import works.temper.quatavan.core.data.freeflexfoundation.FreeflexerInfo

/**
 * Shows what the foundation screen's view model hands it: the worker's details in the sign-up
 * form, or the message of a failed fetch.
 */
class QuatavanDetailsObserver(private val fragment: QuatavanFoundationDetailsFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val binding = fragment.binding
        binding.progressBar.visibility = View.GONE
        when (value) {
            is FreeflexerInfo -> {
                binding.fullNameValue.setText(value.fullName)
                binding.emailValue.setText(value.email)
                binding.addressValue.setText(value.address)
            }
            else -> Toast.makeText(fragment.requireContext(), value.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
