/*
 * Converts a shift object with an id, start and end times, hourly earnings, its job and its
 * substitute requests into ShiftDetails and back. id and the two times are custom scalars, so
 * their adapters are looked up in customScalarAdapters by the HashIdAdapter.hashId and
 * HashIdAdapter.dateTime keys, and an adapter must be registered there for each key. Nested
 * objects go through obj(false) to MoneyAdapter, ClientCategoryAdapter and
 * SubstituteRequestAdapter2, and the substitute requests are read and written as an array of those
 * objects.
 */
package app.graphql.adapters

import app.graphql.EarningsPerHour
import app.graphql.JobBrief
import app.graphql.ShiftDetails
import app.graphql.SubstituteRequest
import app.graphql.scalars.HashIdAdapter
import app.util.collections.ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime

object ShiftAdapter3 : Adapter<ShiftDetails>{

    /**
     * Index order for fromJson is 0 id, 1 starts_at, 2 ends_at, 3 earnings_per_hour, 4 job and 5
     * substitute_requests. The JSON keys are snake_case, while the ShiftDetails properties are
     * camelCase.
     */
    val responseNames: List<String> = ListFactory.of("id", "starts_at", "ends_at", "earnings_per_hour", "job", "substitute_requests")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftDetails) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.hashId).toJson(writer, customScalarAdapters, value.id)
        writer.name("starts_at")
        // starts_at and ends_at share the dateTime adapter, so both are written in the same
        // OffsetDateTime form.
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).toJson(writer, customScalarAdapters, value.startsAt)
        writer.name("ends_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).toJson(writer, customScalarAdapters, value.endsAt)
        writer.name("earnings_per_hour")
        MoneyAdapter.obj(false).toJson(writer, customScalarAdapters, value.earningsPerHour)
        writer.name("job")
        ClientCategoryAdapter.obj(false).toJson(writer, customScalarAdapters, value.job)
        writer.name("substitute_requests")
        // Inside run, toJson resolves to the wrapped SubstituteRequestAdapter2, so each request is
        // written as its own object in the array.
        SubstituteRequestAdapter2.obj(false).run {
            writer.beginArray()
            for (el in value.substituteRequests) toJson(writer, customScalarAdapters, el)
            writer.endArray()
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftDetails {
        var id: String? = null
        var startsAt: OffsetDateTime? = null
        var endsAt: OffsetDateTime? = null
        var earningsPerHour: EarningsPerHour? = null
        var job: JobBrief? = null
        var substituteRequests: MutableList<SubstituteRequest>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.hashId).fromJson(reader, customScalarAdapters)
                1 -> startsAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).fromJson(reader, customScalarAdapters)
                2 -> endsAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).fromJson(reader, customScalarAdapters)
                3 -> earningsPerHour = MoneyAdapter.obj(false).fromJson(reader, customScalarAdapters)
                4 -> job = ClientCategoryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // An empty substitute_requests array yields an empty list, which passes the
                // non-null check; only a missing key fails.
                5 -> substituteRequests = SubstituteRequestAdapter2.obj(false).run {
                    reader.beginArray()
                    mutableListOf<SubstituteRequest>().apply { while (reader.hasNext()) add(fromJson(reader, customScalarAdapters)) }.also { reader.endArray() }
                }
                else -> break
            }
        }
        // All six fields are required. For example, a shift whose job key is absent leaves job
        // null, and the !! throws NullPointerException before ShiftDetails is built.
        return ShiftDetails(id!!, startsAt!!, endsAt!!, earningsPerHour!!, job!!, substituteRequests!!)
    }

}
