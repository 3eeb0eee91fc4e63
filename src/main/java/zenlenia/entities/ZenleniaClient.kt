/*
 * Serializable client record; imageUrl is nullable, so a client may have no image.
 */
package zenlenia.entities

import kotlinx.serialization.Serializable

@Serializable
data class ZenleniaClient(
    val key: String,
    val uuid: String,
    val name: String,
    val imageUrl: String?
)
