/*
 * Describes one terms-and-conditions entry whose timestamps OffsetDateTimeSerializer converts to
 * and from OffsetDateTime.
 */
package profile

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers.OffsetDateTimeSerializer

/**
 * version and signed default to null, so their keys may be absent; downloadUrl uses download_url.
 */
@Serializable
data class TermsAndConditionsEntity(
    val id: Int?,
    val name: String?,
    @Serializable(with = OffsetDateTimeSerializer::class) 
    val version: OffsetDateTime? = null,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val signed: OffsetDateTime? = null,
    @SerialName("download_url")
    val downloadUrl: String?
)
