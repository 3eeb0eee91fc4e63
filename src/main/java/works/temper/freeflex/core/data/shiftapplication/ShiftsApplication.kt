/*
 * Describes one application request for several shifts of a job, serializable with
 * kotlinx.serialization. The repository reads it to build the apply mutation. Fields with defaults
 * may be left out, and the default value is used in their place.
 */
package works.temper.freeflex.core.data.shiftapplication

import serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
data class ShiftsApplication(
    val jobId: String,
    val shifts: List<Application>,
    val negotiationElaboration: String? = null,
    val skillsAcknowledged: List<String> = emptyList(),
    val appearancesAcknowledged: List<String> = emptyList(),
    val autoCancellation: Boolean = false,
    val isNegotiation: Boolean = false,
) {
    /**
     * One shift in the request. The startTime is serialized through OffsetDateTimeSerializer, but
     * it is not read when the mutation is built.
     */
    @Serializable
    data class Application(
        val shiftId: String,
        val earningsPerHour: Double? = null,
        val agreedForContract: Boolean = false,
        val substituteInfo: SubstituteInfo? = null,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val startTime: OffsetDateTime? = null,
    )

    /**
     * The mutation reads only the id field, which it sends as substitutedById.
     */
    @Serializable
    data class SubstituteInfo(
        val shiftId: String,
        val id: String,
        val name: String,
    )
}
