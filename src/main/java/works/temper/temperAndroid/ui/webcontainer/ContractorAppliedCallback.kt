/*
 * Gson-mapped message pairing a type string with a list of integer payload values.
 */
package works.temper.temperAndroid.ui.webcontainer

import com.google.gson.annotations.SerializedName

data class ContractorAppliedCallback(

    @SerializedName("type")
    val type: String,

    @SerializedName("payload")
    val payload: ArrayList<Int>
)
