/*
 * Holds the single ContactInfoModel found under the JSON "data" key, typed as a
 * ShiftRelatedDetailModel.
 */
package works.temper.quatavan.core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

import works.temper.quatavan.core.legacymodels.common.v3.ContactInfoModel

data class ContactInfoResponseModel(
    @SerializedName("data")
    val data: ContactInfoModel
): ShiftRelatedDetailModel
