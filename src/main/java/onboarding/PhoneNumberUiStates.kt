package onboarding

import androidx.annotation.StringRes
import works.temper.designsystem.xml.error.ErrorType

/** The phone number is being sent. */
object Loading

/** The phone number was taken ([isValid]). */
data class Insurances(val isValid: Boolean)

/** Sending failed: the error's kind and the message to show, if any. */
data class CertificatesOverviewUiState(val type: ErrorType, @StringRes val messageRes: Int?)
