/*
 * Converts a substitution request summary between JSON and SubstituteRequestSummary. Scalars go
 * through nullable double, int and string adapters, and the id goes through the hashId custom
 * scalar adapter taken from customScalarAdapters. The three nested objects are delegated to
 * HourlyEarningsAdapter, NetEarningsEstimateAdapter and ContractorNameAdapter, each wrapped by
 * operationAdapter. toJson writes the seven keys in RESPONSE_NAMES order, while fromJson accepts
 * them in any order and checks required ones only when building the result.
 */
package app.graphql.adapters

import app.graphql.HourlyEarnings
import app.graphql.NetEarningsEstimate
import app.graphql.ContractorName
import app.graphql.SubstituteRequestSummary
import app.graphql.api.Adapter
import app.graphql.api.Adapters.nullableDoubleAdapter
import app.graphql.api.Adapters.nullableIntAdapter
import app.graphql.api.Adapters.nullableStringAdapter
import app.graphql.api.Adapters.operationAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.scalars.HashIdAdapter
import app.util.lists.ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object SubstitutionDetailsAdapter : Adapter<SubstituteRequestSummary> {
    /**
     * Index in this list is what selectName returns, so position 6 must stay contractor for the
     * last when branch to read the nested contractor object.
     */
    val RESPONSE_NAMES = ListFactory.listOf(
        "id",
        "substitution_bonus",
        "possible_substitute_count",
        "shareable_substitution_link",
        "net_earnings_per_hour",
        "estimated_net_earnings",
        "contractor"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubstituteRequestSummary) {
        writer.name("id")
        // The hashId adapter is resolved from customScalarAdapters on every call, so reading and
        // writing stay symmetric only while the same adapter is registered for both.
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.hashId).toJson(writer, customScalarAdapters, value.id)

        writer.name("substitution_bonus")
        nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.substitutionBonus)

        writer.name("possible_substitute_count")
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.possibleSubstituteCount)

        writer.name("shareable_substitution_link")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.shareableSubstitutionLink)

        writer.name("net_earnings_per_hour")
        // A new operationAdapter wrapper is built per call for each nested object, with the same
        // false flag passed here and in fromJson.
        operationAdapter(HourlyEarningsAdapter, false)
            .toJson(writer, customScalarAdapters, value.netEarningsPerHour)

        writer.name("estimated_net_earnings")
        operationAdapter(NetEarningsEstimateAdapter, false)
            .toJson(writer, customScalarAdapters, value.estimatedNetEarnings)

        writer.name("contractor")
        operationAdapter(ContractorNameAdapter, false)
            .toJson(writer, customScalarAdapters, value.contractor)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubstituteRequestSummary {
        var id: String? = null
        var substitutionBonus: Double? = null
        var possibleSubstituteCount: Int? = null
        var shareableSubstitutionLink: String? = null
        var netEarningsPerHour: HourlyEarnings? = null
        var estimatedNetEarnings: NetEarningsEstimate? = null
        var contractorName: ContractorName? = null
        // The loop exits once selectName yields an index outside 0 to 6, leaving any key not seen
        // as null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.hashId).fromJson(reader, customScalarAdapters)
                1 -> substitutionBonus = nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> possibleSubstituteCount = nullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> shareableSubstitutionLink = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> netEarningsPerHour = operationAdapter(HourlyEarningsAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                5 -> estimatedNetEarnings = operationAdapter(NetEarningsEstimateAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                6 -> contractorName = operationAdapter(ContractorNameAdapter, false)
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Only substitution_bonus, possible_substitute_count and shareable_substitution_link may
        // be absent; a missing id or any missing nested object makes the matching !! throw a
        // NullPointerException.
        return SubstituteRequestSummary(
            id = id!!,
            substitutionBonus = substitutionBonus,
            possibleSubstituteCount = possibleSubstituteCount,
            shareableSubstitutionLink = shareableSubstitutionLink,
            netEarningsPerHour = netEarningsPerHour!!,
            estimatedNetEarnings = estimatedNetEarnings!!,
            contractor = contractorName!!
        )
    }

}
