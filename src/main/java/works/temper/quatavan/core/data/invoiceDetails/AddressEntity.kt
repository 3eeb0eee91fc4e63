/*
 * Holds a postal address that Gson decodes from the "address" object of a worker's invoice
 * details.
 */
package works.temper.quatavan.core.data.invoiceDetails

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves keys that are missing from the JSON as null.
 */
data class AddressEntity(
    @SerializedName("line1") val line1: String?,
    @SerializedName("line2") val line2: String?,
    @SerializedName("line3") val line3: String?,
    @SerializedName("zipcode") val zipcode: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("extra") val extra: String?,
    @SerializedName("country") val country: String?
)
