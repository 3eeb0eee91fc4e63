/*
 * Holds one client record. The outer class is @Serializable with no custom serializer, while the
 * nested ClientLinks goes through ClientLinksSerializer and prints itself with a "Links" label.
 */
package address.models

import kotlinx.serialization.Serializable

@Serializable
data class ClientModel(
    val id: String,
    val uuid: String,
    val name: String,
    val slug: String,
    val registrationName: String,
    val registrationId: String,
    val description: String?,
    val links: ClientLinks,
    val paymentTerm: Int?
) {
    @Serializable(with = ClientLinksSerializer::class)
    data class ClientLinks(
        val photo: String? = null,
        val thumb: String? = null
    ) {
        override fun toString(): String = "Links(photo=$photo, thumb=$thumb)"
    }
}
