/*
 * Converts a seven-field object to Match2 and back, combining scalar fields with nested objects
 * handled by WageAdapter, AmountAdapter and ShiftAdapter. fromJson fills one local variable per
 * key as the keys arrive and builds Match2 only when the object ends; all seven fields are
 * required. Status is read from its raw string and written as rawValue, so both directions share
 * the same string form.
 */
package app.graphql.adapters

import app.graphql.EstimatedNetEarnings
import app.graphql.Match2
import app.graphql.NetEarningsPerHour
import app.graphql.Shift2
import app.graphql.scalars.HashIdAdapter
import app.util.ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime
import works.temper.core.apollo.type.MatchStatus

/**
 * Adapter for [Match2][app.graphql.Match2].
 */
object ShiftApplicationAdapter : Adapter<Match2> {
    /**
     * Branches 0 to 6 in fromJson follow this order, so net_earnings_per_hour is branch 0 and
     * shift is branch 6.
     */
    val responseFields = ListFactory.listOf(
            "net_earnings_per_hour",
            "estimated_net_earnings",
            "cancellation_policy",
            "created_at",
            "status",
            "contract",
            "shift",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Match2 {
        var netEarningsPerHour: NetEarningsPerHour? = null
        var estimatedNetEarnings: EstimatedNetEarnings? = null
        var cancellationPolicy: Int? = null
        var createdAt: OffsetDateTime? = null
        var status: MatchStatus? = null
        var contract: String? = null
        var shift: Shift2? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                // Nested objects are wrapped with obj(false), so the inner adapter sees only the
                // members. WageAdapter yields NetEarningsPerHour and AmountAdapter yields
                // EstimatedNetEarnings.
                0 -> netEarningsPerHour = WageAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> estimatedNetEarnings = AmountAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> cancellationPolicy = IntAdapter.fromJson(reader, customScalarAdapters)
                // created_at is a custom scalar of type OffsetDateTime, decoded by the adapter
                // registered in customScalarAdapters for HashIdAdapter.createdAtAdapter. toJson
                // uses the same lookup.
                3 -> createdAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.createdAtAdapter).fromJson(reader, customScalarAdapters)
                4 -> {
                    // Unrecognised raw values map to UNKNOWN__
                    val rawValue = reader.nextString()!!
                    // The lookup scans MatchStatus.values() on every call and compares rawValue,
                    // not the constant name.
                    status = MatchStatus.values().firstOrNull { it.rawValue == rawValue } ?: MatchStatus.UNKNOWN__
                }
                5 -> contract = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> shift = ShiftAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the seven keys is missing, its variable stays null and the matching !! throws,
        // so partial objects are rejected.
        return Match2(netEarningsPerHour!!, estimatedNetEarnings!!, cancellationPolicy!!, createdAt!!, status!!, contract!!, shift!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Match2,
    ) {
        writer.name("net_earnings_per_hour")
        WageAdapter.obj(false).toJson(writer, customScalarAdapters, value.netEarningsPerHour)
        writer.name("estimated_net_earnings")
        AmountAdapter.obj(false).toJson(writer, customScalarAdapters, value.estimatedNetEarnings)
        writer.name("cancellation_policy")
        IntAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicy)
        writer.name("created_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.createdAtAdapter).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("status")
        // A status decoded as UNKNOWN__ is written back with UNKNOWN__'s own rawValue, not the
        // string originally received.
        writer.value(value.status.rawValue)
        writer.name("contract")
        StringAdapter.toJson(writer, customScalarAdapters, value.contract)
        writer.name("shift")
        ShiftAdapter.obj(false).toJson(writer, customScalarAdapters, value.shift)
    }
}
