/*
 * Each precision is named for both kotlinx.serialization and Gson, because each annotation is read
 * only by its own library.
 */
package works.temper.quatavan.core.data.address

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How precisely an autocomplete result pins an address; the names are the API's values. */
@Serializable
enum class AddressPrecision {
    @SerialName("Address") @SerializedName("Address")
    ADDRESS,

    @SerialName("Locality") @SerializedName("Locality")
    LOCALITY,

    /**
     * None and Unknown are distinct API values, each with its own constant.
     */
    @SerialName("None") @SerializedName("None")
    NONE,

    /**
     * The API's PascalCase names map to upper snake case; for example, "PartialAddress" reads as
     * PARTIAL_ADDRESS.
     */
    @SerialName("PartialAddress") @SerializedName("PartialAddress")
    PARTIAL_ADDRESS,

    @SerialName("PostalCode") @SerializedName("PostalCode")
    POSTAL_CODE,

    @SerialName("Street") @SerializedName("Street")
    STREET,

    @SerialName("Unknown") @SerializedName("Unknown")
    UNKNOWN,
}
