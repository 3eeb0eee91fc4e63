/*
 * Serializable payload holding a single email string, encoded under a fixed serial name rather
 * than its Kotlin package and class name.
 */
package app.data.resetpassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.resetpassword.ConfirmResetPasswordEmailRequest")
data class ConfirmResetPasswordEmailRequest(
  val email: String
)
