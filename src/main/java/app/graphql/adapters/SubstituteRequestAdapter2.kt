/*
 * Converts one substitute request object into SubstituteRequest and back; ShiftAdapter3 reads
 * arrays of these. It handles three kinds of field. id is a custom scalar, looked up in
 * customScalarAdapters by HashIdAdapter.hashId. Three optional scalars use the Nullable adapters.
 * Three nested objects are delegated through obj(false) to PaymentAmountAdapter,
 * MoneyAmountAdapter and LabelAdapter.
 */
package app.graphql.adapters

import app.graphql.SubstituteRequest
import app.graphql.ContractorSummary
import app.graphql.EstimatedNetEarnings2
import app.graphql.NetEarningsPerHour2
import app.graphql.scalars.HashIdAdapter
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubstituteRequestAdapter2 : Adapter<SubstituteRequest> {

    /**
     * Positions 0 through 6 here are the when branches in fromJson, so inserting or reordering a
     * name must be matched there.
     */
    val responseNames: List<String> = ListFactory.of("id", "substitution_bonus", "possible_substitute_count", "shareable_substitution_link", "net_earnings_per_hour", "estimated_net_earnings", "contractor")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubstituteRequest) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.hashId).toJson(writer, customScalarAdapters, value.id)
        writer.name("substitution_bonus")
        // The Nullable adapters write JSON null for a null value, so all three optional keys
        // appear in the output even when unset.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.substitutionBonus)
        writer.name("possible_substitute_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.possibleSubstituteCount)
        writer.name("shareable_substitution_link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareableSubstitutionLink)
        writer.name("net_earnings_per_hour")
        // Each obj(false) wrapper writes the braces of its nested object, while the inner adapter
        // writes only the fields.
        PaymentAmountAdapter.obj(false).toJson(writer, customScalarAdapters, value.netEarningsPerHour)
        writer.name("estimated_net_earnings")
        MoneyAmountAdapter.obj(false).toJson(writer, customScalarAdapters, value.estimatedNetEarnings)
        writer.name("contractor")
        LabelAdapter.obj(false).toJson(writer, customScalarAdapters, value.contractor)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubstituteRequest {
        var id: String? = null
        var substitutionBonus: Double? = null
        var possibleSubstituteCount: Int? = null
        var shareableSubstitutionLink: String? = null
        var netEarningsPerHour: NetEarningsPerHour2? = null
        var estimatedNetEarnings: EstimatedNetEarnings2? = null
        var contractor: ContractorSummary? = null
        // Fields are taken in whatever order they arrive, and the loop stops on any selectName
        // result outside 0 to 6.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.hashId).fromJson(reader, customScalarAdapters)
                1 -> substitutionBonus = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> possibleSubstituteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> shareableSubstitutionLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> netEarningsPerHour = PaymentAmountAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> estimatedNetEarnings = MoneyAmountAdapter.obj(false).fromJson(reader, customScalarAdapters)
                6 -> contractor = LabelAdapter.obj(false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // substitutionBonus, possibleSubstituteCount and shareableSubstitutionLink pass through as
        // null when missing. id, netEarningsPerHour, estimatedNetEarnings and contractor are
        // required, so a request without contractor, for example, throws NullPointerException
        // here.
        return SubstituteRequest(id!!, substitutionBonus, possibleSubstituteCount, shareableSubstitutionLink, netEarningsPerHour!!, estimatedNetEarnings!!, contractor!!)
    }

}
