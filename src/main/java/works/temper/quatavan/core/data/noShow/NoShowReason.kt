/*
 * Wraps one reason key, which Gson reads from reason_key into the FreeflexerReasonKey type.
 */
package works.temper.quatavan.core.data.noShow

import com.google.gson.annotations.SerializedName

data class NoShowReason(
    @SerializedName("reason_key")
    val reasonKey: FreeflexerReasonKey,
)
