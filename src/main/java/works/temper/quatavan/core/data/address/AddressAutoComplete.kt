/*
 * Gson-mapped model of one address autocomplete suggestion, each field bound to its JSON key.
 */
package works.temper.quatavan.core.data.address

import com.google.gson.annotations.SerializedName

/**
 * Precision is fixed once built; the other four fields stay reassignable.
 */
data class AddressAutoComplete(
    @SerializedName("value")
    var value: String,
    @SerializedName("label")
    var label: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("precision")
    val precision: AddressPrecision,
    @SerializedName("context")
    var context: String,
)
