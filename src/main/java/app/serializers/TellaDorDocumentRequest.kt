package app.serializers

import kotlinx.serialization.Serializable

/**
 * The right-to-work share code the worker submits; sent under the "reference" key.
 */
@Serializable
data class TellaDorDocumentRequest(
    val reference: String
)
