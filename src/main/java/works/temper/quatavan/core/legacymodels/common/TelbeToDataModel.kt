/*
 * Serializable Gson model whose fields are all nullable and default to null, so any of its keys
 * may be absent.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TelbeToDataModel(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("long_name")
    val longName: String? = null
) : Serializable
