/*
 * Serializable client record with id, name and slug, encoded under a fixed serial name.
 */
package clientmodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.client.Client")
data class Client(val id: String, val name: String, val slug: String)
