/*
 * Holds a job category decoded by kotlinx.serialization, with a nullable name and a nested icon
 * link.
 */
package address.models

import kotlinx.serialization.Serializable

@Serializable
data class JobCategoryModel(
    val id: String,
    val name: String?,
    val slug: String,
    val links: Links
) {
    @Serializable
    data class Links(
        val icon: String
    )
}
