/*
 * Gson fills type and message from the JSON keys of the same names.
 */
package works.temper.userscreens.data.model

import com.google.gson.annotations.SerializedName

data class EmailAlreadyExistsError(
    @SerializedName("type")
    val type: String,

    @SerializedName("message")
    val message: String
)
