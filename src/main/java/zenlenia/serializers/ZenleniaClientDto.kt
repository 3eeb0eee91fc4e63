/*
 * Defines a serializable client record with an optional image address.
 */
package zenlenia.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, key, uuid and name must be present; a missing image_url key leaves imageUrl null.
 */
@Serializable
@SerialName("com.caltatro.works.zenlenia.data.entities.ZenleniaClientDto")
data class ZenleniaClientDto(
    val key: String,
    val uuid: String,
    val name: String,
    @SerialName("image_url")val imageUrl: String? = null,
)
