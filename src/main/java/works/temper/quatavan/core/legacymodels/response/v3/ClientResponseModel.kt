/*
 * Holds the single ClientModel found under the JSON "data" key, typed as a
 * ShiftRelatedDetailModel.
 */
package works.temper.quatavan.core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

import works.temper.quatavan.core.legacymodels.common.v3.ClientModel

data class ClientResponseModel(
    @SerializedName("data")
    val data: ClientModel
): ShiftRelatedDetailModel
