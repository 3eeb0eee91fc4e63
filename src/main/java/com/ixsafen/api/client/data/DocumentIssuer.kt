/*
 * Decodes the JSON keys display and alpha2. Neither has a default, so if either key is missing,
 * decoding fails.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentIssuer(
    @SerialName("display") val displayName: String,
    @SerialName("alpha2") val alpha2: String,
)
