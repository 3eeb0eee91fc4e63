/*
 * Gson-mapped client with its id, name and slug read from same-named JSON keys.
 */
package works.temper.quatavan.core.data.client

import com.google.gson.annotations.SerializedName

data class Client (
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String

)
