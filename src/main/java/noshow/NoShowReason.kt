/*
 * Serializable wrapper for an optional reason key; a missing reason_key field decodes to null
 * through the default.
 */
package noshow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey

@Serializable
@SerialName("works.temper.quatavan.core.data.noShow.NoShowReason")
data class NoShowReason(
    @SerialName("reason_key")
    val reasonKey: FreeflexerReasonKey? = null,
)
