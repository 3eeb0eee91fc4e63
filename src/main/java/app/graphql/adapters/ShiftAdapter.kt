/*
 * Converts between a JSON shift object and Shift2. The id and the two timestamps go through the
 * adapters registered for the hashIdAdapter and dateTimeAdapter scalars, alongside an integer
 * duration, an array of substitute requests and a nested job object. SubstituteRequestAdapter and
 * JobDetailsAdapter handle the nested objects, each wrapped in obj() so it consumes its own
 * braces. fromJson gathers fields in any order and builds the result once the listed keys run out;
 * toJson writes them in list order.
 */
package app.graphql.adapters

import app.graphql.JobDetails
import app.graphql.Shift2
import app.graphql.SubstituteRequest2
import app.graphql.scalars.dateTimeAdapter
import app.graphql.scalars.hashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime
import java.util.ArrayList

object ShiftAdapter : Adapter<Shift2> {

    /**
     * The index of each name is what the when branches in fromJson match on, so the list order and
     * those branches must change together.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "starts_at",
        "ends_at",
        "duration_in_minutes",
        "substitute_requests",
        "job"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Shift2 {
        var id: String? = null
        var startsAt:  java.time.OffsetDateTime? = null
        var endsAt:  java.time.OffsetDateTime? = null
        var durationInMinutes: Int? = null
        var substituteRequests: List<SubstituteRequest2>? = null
        var job: JobDetails? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).fromJson(reader, customScalarAdapters)
                // The OffsetDateTime produced depends on whichever adapter is registered for
                // dateTimeAdapter in customScalarAdapters.
                1 -> startsAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).fromJson(reader, customScalarAdapters)
                2 -> endsAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).fromJson(reader, customScalarAdapters)
                // The duration is stored as given and is not checked against starts_at and
                // ends_at.
                3 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    substituteRequests = SubstituteRequestAdapter.obj(false).let { adapter ->
                        reader.beginArray()
                        ArrayList<SubstituteRequest2>().apply {
                            while (reader.hasNext()) {
                                add(adapter.fromJson(reader, customScalarAdapters))
                            }
                            reader.endArray()
                        }
                    }
                }
                5 -> job = JobDetailsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field is required: any key missing from the object leaves its local null, and the
        // matching !! throws.
        return Shift2(
            id = id!!,
            startsAt = startsAt!!,
            endsAt = endsAt!!,
            durationInMinutes = durationInMinutes!!,
            substituteRequests = substituteRequests!!,
            job = job!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Shift2) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).toJson(writer, customScalarAdapters, value.id)
        writer.name("starts_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).toJson(writer, customScalarAdapters, value.startsAt)
        writer.name("ends_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).toJson(writer, customScalarAdapters, value.endsAt)
        writer.name("duration_in_minutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
        writer.name("substitute_requests")
        SubstituteRequestAdapter.obj(false).let { adapter ->
            writer.beginArray()
            value.substituteRequests.forEach {
                adapter.toJson(writer, customScalarAdapters, it)
            }
            writer.endArray()
        }
        writer.name("job")
        JobDetailsAdapter.obj(false).toJson(writer, customScalarAdapters, value.job)
    }
}
