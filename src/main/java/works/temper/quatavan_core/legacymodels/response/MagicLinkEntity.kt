/*
 * Gson wrapper that reads its "data" object as a message-and-status reply.
 */
package works.temper.quatavan_core.legacymodels.response

import com.google.gson.annotations.SerializedName

data class MagicLinkEntity(
    @SerializedName("data")
    var magicLinkResponse: CommonResponseModel? = null
)
