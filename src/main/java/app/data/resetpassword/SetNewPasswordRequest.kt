/*
 * Serializable payload bundling an email, a new password and a token, encoded under a fixed serial
 * name that stays the same if the Kotlin class is moved or renamed.
 */
package app.data.resetpassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.resetpassword.SetNewPasswordRequest")
data class SetNewPasswordRequest(
  val email: String,
  val password: String,
  val token: String,
)
