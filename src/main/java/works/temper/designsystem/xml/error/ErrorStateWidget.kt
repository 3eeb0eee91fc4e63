package works.temper.designsystem.xml.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import works.temper.designsystem.R

/** A full-screen error: a message for the [ErrorType] and a retry button. */
class ErrorStateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val message = TextView(context)
    private val retry = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        retry.setText(R.string.error_state_retry)
        addView(message)
        addView(retry)
        setErrorType(ErrorType.GENERIC)
    }

    fun setErrorType(errorType: ErrorType) {
        message.setText(
            when (errorType) {
                ErrorType.NO_INTERNET, ErrorType.NETWORK_ERROR -> R.string.error_state_no_internet
                else -> R.string.error_state_generic
            }
        )
    }

    fun setRetryAction(action: () -> Unit) {
        retry.setOnClickListener { action() }
    }
}
