/*
 * Wraps the message-and-status model under the "data" key, which stays null when that key is
 * absent.
 */
package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName

data class MagicLinkEntity(
    @SerializedName("data") var magicLinkResponse: CommonResponseModel? = null
)
