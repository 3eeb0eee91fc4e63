/*
 * Converts between a JSON substitute request and SubstituteRequest2, fourteen fields in all.
 * Scalars go through Apollo's built-in adapters or through those registered for the hashIdAdapter
 * and dateTimeAdapter scalars. The two amounts and the contractor are nested objects handled by
 * RateAdapter, PayAdapter and IdNameAdapter, each wrapped in obj() so it consumes its own braces.
 * fromJson fills one local per key in any order and builds the result when no listed key remains;
 * toJson writes every key in list order. Whether a field may be null is set by the nullable or
 * non-nullable adapter chosen for it.
 */
package app.graphql.adapters

import app.graphql.Contractor
import app.graphql.EstimatedNetEarningsAmount
import app.graphql.NetEarningsPerHourAmount
import app.graphql.SubstituteRequest2
import app.graphql.scalars.dateTimeAdapter
import app.graphql.scalars.hashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime

object SubstituteRequestAdapter : Adapter<SubstituteRequest2> {

    /**
     * Each name's index is the number the when branches in fromJson match on, so the list order
     * and branches 0 through 13 must stay aligned. For example, inserting a name after id would
     * shift net_earnings_per_hour to index 2 and send its value into the estimated_net_earnings
     * branch.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "net_earnings_per_hour",
        "estimated_net_earnings",
        "requested_substitute_at",
        "substitution_bonus",
        "factoring_requested",
        "applied_with_factoring_allowed",
        "cancellation_policy",
        "claimed_cancellation_fee_at",
        "is_last_minute_cancellation",
        "possible_substitute_count",
        "shareable_substitution_link",
        "fine_removed_at",
        "contractor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubstituteRequest2 {
        var id: String? = null
        var netEarningsPerHour: NetEarningsPerHourAmount? = null
        var estimatedNetEarnings: EstimatedNetEarningsAmount? = null
        var requestedSubstituteAt:  java.time.OffsetDateTime? = null
        var substitutionBonus: Double? = null
        var factoringRequested: Boolean? = null
        var appliedWithFactoringAllowed: Boolean? = null
        var cancellationPolicy: Int? = null
        var claimedCancellationFeeAt:  java.time.OffsetDateTime? = null
        var isLastMinuteCancellation: Boolean? = null
        var possibleSubstituteCount: Int? = null
        var shareableSubstitutionLink: String? = null
        var fineRemovedAt:  java.time.OffsetDateTime? = null
        var contractor: Contractor? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).fromJson(reader, customScalarAdapters)
                1 -> netEarningsPerHour = RateAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> estimatedNetEarnings = PayAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // nullable() wraps the registered date-time adapter so that a JSON null yields
                // null instead of reaching the scalar adapter. The same wrapping is used for
                // claimed_cancellation_fee_at and fine_removed_at.
                3 -> requestedSubstituteAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).nullable().fromJson(reader, customScalarAdapters)
                4 -> substitutionBonus = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // factoring_requested and applied_with_factoring_allowed are separate required
                // booleans, read independently and never compared with each other.
                5 -> factoringRequested = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> appliedWithFactoringAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // cancellation_policy arrives as a plain integer and is stored unchanged; nothing
                // here maps it to named policies.
                7 -> cancellationPolicy = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> claimedCancellationFeeAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).nullable().fromJson(reader, customScalarAdapters)
                9 -> isLastMinuteCancellation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The count keeps null distinct from zero: a missing or null count stays null,
                // while 0 stays 0.
                10 -> possibleSubstituteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> shareableSubstitutionLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> fineRemovedAt = customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).nullable().fromJson(reader, customScalarAdapters)
                13 -> contractor = IdNameAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Seven fields are required and get !!: id, both amounts, the two factoring flags,
        // cancellation_policy and contractor; a missing one throws. The other seven pass through
        // as read, so a missing key and a JSON null both end up null.
        return SubstituteRequest2(
            id = id!!,
            netEarningsPerHour = netEarningsPerHour!!,
            estimatedNetEarnings = estimatedNetEarnings!!,
            requestedSubstituteAt = requestedSubstituteAt,
            substitutionBonus = substitutionBonus,
            factoringRequested = factoringRequested!!,
            appliedWithFactoringAllowed = appliedWithFactoringAllowed!!,
            cancellationPolicy = cancellationPolicy!!,
            claimedCancellationFeeAt = claimedCancellationFeeAt,
            isLastMinuteCancellation = isLastMinuteCancellation,
            possibleSubstituteCount = possibleSubstituteCount,
            shareableSubstitutionLink = shareableSubstitutionLink,
            fineRemovedAt = fineRemovedAt,
            contractor = contractor!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubstituteRequest2) {
        // Writing follows RESPONSE_NAMES exactly, and null fields are still emitted as their key
        // with a JSON null, so the output always carries all fourteen keys.
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).toJson(writer, customScalarAdapters, value.id)
        writer.name("net_earnings_per_hour")
        RateAdapter.obj(false).toJson(writer, customScalarAdapters, value.netEarningsPerHour)
        writer.name("estimated_net_earnings")
        PayAdapter.obj(false).toJson(writer, customScalarAdapters, value.estimatedNetEarnings)
        writer.name("requested_substitute_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).nullable().toJson(writer, customScalarAdapters, value.requestedSubstituteAt)
        writer.name("substitution_bonus")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.substitutionBonus)
        writer.name("factoring_requested")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.factoringRequested)
        writer.name("applied_with_factoring_allowed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.appliedWithFactoringAllowed)
        writer.name("cancellation_policy")
        IntAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicy)
        writer.name("claimed_cancellation_fee_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).nullable().toJson(writer, customScalarAdapters, value.claimedCancellationFeeAt)
        writer.name("is_last_minute_cancellation")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLastMinuteCancellation)
        writer.name("possible_substitute_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.possibleSubstituteCount)
        writer.name("shareable_substitution_link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareableSubstitutionLink)
        writer.name("fine_removed_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(dateTimeAdapter).nullable().toJson(writer, customScalarAdapters, value.fineRemovedAt)
        writer.name("contractor")
        IdNameAdapter.obj(false).toJson(writer, customScalarAdapters, value.contractor)
    }
}
