/*
 * Shows an inflated error layout, centred and vertical, whose button reads the retry text and
 * whose title and description start on the generic error. setErrorType swaps both texts, and
 * setRetryAction sets what the button does.
 */
package works.temper.designsystem.xml.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import works.temper.designsystem.R
import works.temper.designsystem.databinding.ViewErrorStateBinding

/** A full-screen error: a title and description for the [ErrorType] and a retry button. */
class ErrorStateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: ViewErrorStateBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding = ViewErrorStateBinding.inflate(LayoutInflater.from(context), this)
        binding.btnCallToAction.setText(R.string.error_state_retry)
        setErrorType(ErrorType.GENERIC)
    }

    fun setErrorType(errorType: ErrorType) {
        // NO_INTERNET and NETWORK_ERROR share the no-internet texts; every other type, NONE
        // included, gets the generic ones.
        val noInternet = errorType == ErrorType.NO_INTERNET || errorType == ErrorType.NETWORK_ERROR
        binding.txtErrorTitle.setText(if (noInternet) R.string.error_state_no_internet else R.string.error_state_generic)
        binding.txtErrorDescription.setText(
            if (noInternet) R.string.error_state_no_internet_description else R.string.error_state_generic_description
        )
    }

    fun setRetryAction(action: () -> Unit) {
        // Replaces any earlier click listener, so only the most recent action runs.
        binding.btnCallToAction.setOnClickListener { action() }
    }
}
