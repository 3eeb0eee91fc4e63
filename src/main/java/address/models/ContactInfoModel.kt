/*
 * Holds a contact's email, an optional mobile and a pair of link strings. Both the model and its
 * links use custom serializers.
 */
package address.models

import kotlinx.serialization.Serializable

@Serializable(with = ContactInfoModelSerializer::class)
data class ContactInfoModel(
    val email: String,
    val mobile: String?,
    val links: ContactInfoLinks
) {
    @Serializable(with = ContactInfoLinksSerializer::class)
    data class ContactInfoLinks(
        val self: String,
        val user: String
    ) {
        override fun toString(): String = "Links(self=$self, user=$user)"
    }
}
