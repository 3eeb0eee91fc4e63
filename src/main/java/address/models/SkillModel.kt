/*
 * Pairs a skill's id with its name; toString yields only the name.
 */
package address.models

import kotlinx.serialization.Serializable

@Serializable(with = SkillModelSerializer::class)
data class SkillModel(
    val id: String,
    val name: String
) {
    override fun toString(): String = this.name
}
