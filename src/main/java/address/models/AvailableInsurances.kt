/*
 * Holds two nullable flags, accident and liability, for serialized data.
 */
package address.models

import kotlinx.serialization.Serializable

@Serializable
data class AvailableInsurances(
    val accident: Boolean?,
    val liability: Boolean?,
)
