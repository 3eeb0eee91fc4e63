/*
 * Decodes a job client from JSON. Its identity, registration and trial fields are required, while
 * the payment term and the image links under "_links" may be null.
 */
package shiftdetail.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobClientDto(
    val id: String,
    val uuid: String,
    val name: String,
    val slug: String,
    @SerialName("registration_name") val registrationName: String,
    @SerialName("registration_id") val registrationId: String,
    val description: String,
    @SerialName("allow_temper_trial") val allowTemperTrial: Boolean,
    @SerialName("payment_term") val paymentTerm: Int?,
    @SerialName("_links") val links: JobClientLinksDto?,
) {
    /**
     * This empty companion lets extension members be declared on JobClientDto.Companion.
     */
    companion object {}

    /**
     * Holds the hero and thumbnail image references, either of which may be null.
     */
    @Serializable
    data class JobClientLinksDto(
        @SerialName("hero_image") val heroImage: String?,
        @SerialName("thumb_image") val thumbImage: String?,
    ) {
        companion object {}
    }
}
