/*
 * Maps a Shift between JSON and its id, start and end fields. The id uses the adapter registered
 * under HashIdAdapter.id, and both timestamps use the one registered under HashIdAdapter.dateTime.
 * How timestamps are parsed into OffsetDateTime and formatted back is therefore set by
 * customScalarAdapters, not by this object. All three fields are required, and ShiftBlockAdapter
 * nests this adapter for its "shift" field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.scalars.HashIdAdapter
import app.graphql.Shift
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.time.OffsetDateTime

object ShiftAdapter4 : Adapter<Shift> {
    val RESPONSE_NAMES = ListFactory.of(
        "id",
        "starts_at",
        "ends_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Shift {
        var _id: String? = null
        var _startsAt: OffsetDateTime? = null
        var _endsAt: OffsetDateTime? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.id).fromJson(reader, customScalarAdapters)
                // starts_at and ends_at share the dateTime adapter, and nothing here checks that
                // the end comes after the start.
                1 -> _startsAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).fromJson(reader, customScalarAdapters)
                2 -> _endsAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If any of the three keys is missing, its !! throws NullPointerException.
        return Shift(
            _id!!,
            _startsAt!!,
            _endsAt!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Shift) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.id).toJson(writer, customScalarAdapters, value.id)
        writer.name("starts_at")
        // Writes starts_at with the same registered adapter used to read it, so a round trip keeps
        // the registered format.
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).toJson(writer, customScalarAdapters, value.startsAt)
        writer.name("ends_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).toJson(writer, customScalarAdapters, value.endsAt)
    }
}
