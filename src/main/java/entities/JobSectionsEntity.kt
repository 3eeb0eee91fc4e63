/*
 * Wraps a serializable list of TelbeTo items under the single key data.
 */
package entities

import kotlinx.serialization.Serializable

@Serializable
data class JobSectionsEntity(
        val data: List<TelbeTo>
) {
}
