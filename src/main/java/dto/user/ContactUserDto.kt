/*
 * Serializable contact with a name and phone, each of which may be null.
 */
package dto.user

import kotlinx.serialization.Serializable

@Serializable
data class ContactUserDto(
  val name: String?,
  val phone: String?,
)
