package onboarding

import androidx.annotation.StringRes
import works.temper.designsystem.xml.error.ErrorType

/** The phone number is being sent. */
object Loading

/** The phone number was saved ([saved]). */
data class Insurances(val saved: Boolean)

/** Sending failed: the error's kind and the message to show, if any. */
data class CertificatesOverviewUiState(val errorType: ErrorType, @StringRes val message: Int?)
