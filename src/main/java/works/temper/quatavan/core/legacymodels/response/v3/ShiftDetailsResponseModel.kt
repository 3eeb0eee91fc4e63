/*
 * Holds a single ShiftModel that Gson fills from the response's "data" field.
 */
package works.temper.quatavan.core.legacymodels.response.v3

import com.google.gson.annotations.SerializedName

import works.temper.quatavan.core.legacymodels.common.v3.ShiftModel

data class ShiftDetailsResponseModel(
    @SerializedName("data")
    val shiftData:ShiftModel,
)
