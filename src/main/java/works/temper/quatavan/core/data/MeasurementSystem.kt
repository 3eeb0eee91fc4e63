package works.temper.quatavan.core.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The region's distance system, as the region settings send it in distance_system.
 */
@Serializable
enum class MeasurementSystem {
    @SerialName("metric")
    @SerializedName("metric")
    METRIC,

    @SerialName("imperial")
    @SerializedName("imperial")
    IMPERIAL,
}
