/*
 * Converts a ShiftApplicationSubmission between JSON and its five fields. A request_id string and
 * a nested shift, read by ShiftAdapter4, are required. Three optional fields follow:
 * reason_blocked, processed_at and match. The optional fields are wrapped in Adapters.nullable,
 * and processed_at finds its OffsetDateTime adapter in customScalarAdapters under
 * HashIdAdapter.dateTime. fromJson gathers values in any order and builds the object once the
 * reader reports no further listed name; toJson writes the same keys in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import app.graphql.scalars.HashIdAdapter
import app.graphql.Match
import app.graphql.Shift
import app.graphql.ShiftApplicationSubmission
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.time.OffsetDateTime

object ShiftBlockAdapter : Adapter<ShiftApplicationSubmission> {
    /**
     * The position of each key is its branch number in fromJson: 0 request_id, 1 shift, 2
     * reason_blocked, 3 processed_at, 4 match.
     */
    val RESPONSE_NAMES = ListFactory.of(
        "request_id",
        "shift",
        "reason_blocked",
        "processed_at",
        "match"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftApplicationSubmission {
        var _requestId: String? = null
        var _shift: Shift? = null
        var _reasonBlocked: String? = null
        var _processedAt: OffsetDateTime? = null
        var _match: Match? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _requestId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The nested shift is required and must carry id, starts_at and ends_at, or
                // ShiftAdapter4 throws while reading it.
                1 -> _shift = Adapters.obj(ShiftAdapter4, false).fromJson(reader, customScalarAdapters)
                2 -> _reasonBlocked = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Adapters.nullable wraps the registered dateTime adapter for this field. This
                // differs from ShiftAdapter4, where both timestamps are required.
                3 -> _processedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime))
                    .fromJson(reader, customScalarAdapters)
                // match is a nested object that may be null. When present it is read by
                // MatchAdapter2, which requires its id.
                4 -> _match = Adapters.nullable(Adapters.obj(MatchAdapter2, false))
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only requestId and shift are asserted with !!; the other three fields stay null when
        // their keys were absent.
        return ShiftApplicationSubmission(
            _requestId!!,
            _shift!!,
            _reasonBlocked,
            _processedAt,
            _match
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftApplicationSubmission) {
        writer.name("request_id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
        writer.name("shift")
        Adapters.obj(ShiftAdapter4, false).toJson(writer, customScalarAdapters, value.shift)
        writer.name("reason_blocked")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reasonBlocked)
        writer.name("processed_at")
        // Mirrors the reader with the same nullable wrapper and registered adapter, so a null
        // processedAt goes out through that wrapper.
        Adapters.nullable(customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime))
            .toJson(writer, customScalarAdapters, value.processedAt)
        writer.name("match")
        // Same nullable wrapping as in fromJson, so a null match is written through
        // Adapters.nullable.
        Adapters.nullable(Adapters.obj(MatchAdapter2, false))
            .toJson(writer, customScalarAdapters, value.match)
    }
}
