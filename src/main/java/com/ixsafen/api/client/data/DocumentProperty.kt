/*
 * Holds a document's use cases, versions and back-side requirement, decoded from JSON.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to empty lists or false.
 */
@Serializable
data class DocumentProperty(
    @SerialName("use") val useCases: List<String> = listOf(),
    @SerialName("back_required") val backRequired: Boolean = false,
    @SerialName("versions") val versions: List<String> = listOf()
)
