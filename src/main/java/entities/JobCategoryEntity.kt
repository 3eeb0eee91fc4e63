/*
 * Serializable job category record; name is its only non-nullable field, and the name_translation
 * key fills nameTranslation.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobCategoryEntity(
    val id: String?,
    val name: String,
    val slug: String?,
    val internalId: Int?,
    @SerialName("name_translation")
    val nameTranslation:Map<String,String>?,
){
    companion object
}
