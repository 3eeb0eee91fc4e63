/*
 * Gson-mapped project holding an id and a nested client, both nullable.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class ProjectEntity(
    @SerializedName("id")
    val id: String?,

    @SerializedName("client")
    val client: ClientEntity?
)
