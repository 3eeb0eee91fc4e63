package app.legacy.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The job section of a category, nested under the "data" key; every key may be absent.
 */
@Serializable
data class TelbeTo(
    val data: TelbeToData? = null
) {
    @Serializable
    data class TelbeToData(
        val name: String? = null,
        val id: String? = null,
        @SerialName("long_name")
        val longName: String? = null
    )
}

val TelbeToSerializer: KSerializer<TelbeTo> = TelbeTo.serializer()
