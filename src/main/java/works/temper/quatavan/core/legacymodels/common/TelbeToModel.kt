/*
 * Serializable wrapper holding an optional TelbeToDataModel under the "data" key.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TelbeToModel(
    @SerializedName("data")
    val data: TelbeToDataModel? = null
) : Serializable
