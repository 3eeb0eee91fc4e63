/*
 * Serializable company record holding a name and an about text.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class CompanyDto(
    val name: String,
    val about: String,
)
