/*
 * Converts an ApplicableShift to and from a JSON object with fifteen fields covering an id,
 * timestamps, earnings, counts, time variations, flags and a list of substitute requests. fromJson
 * stores each value in a local nullable variable as selectName reports its index, then passes all
 * fifteen positionally to the ApplicableShift constructor. toJson writes the same keys in the same
 * order. id and the two timestamps are custom scalars whose adapters are looked up in
 * customScalarAdapters, so adapters for ScalarTypes.hashId and ScalarTypes.dateTime must be
 * registered there.
 */
package app.graphql.adapters

import app.graphql.ApplicableShift
import app.graphql.EstimatedEarningsPerHour
import app.graphql.SubstitutionDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import scalar.ScalarTypes
import java.time.OffsetDateTime

object ShiftAdapter2 : Adapter<ApplicableShift>{
    /**
     * A key's position here is its branch number in fromJson, so adding or moving a key must be
     * mirrored in the when branches and in the positional constructor call.
     */
    val FIELD_NAMES = listOf(
        "id",
        "starts_at",
        "ends_at",
        "estimated_earnings_per_hour",
        "open_positions",
        "applications_count",
        "is_flexible",
        "start_time_earlier_variation",
        "start_time_later_variation",
        "end_time_earlier_variation",
        "end_time_later_variation",
        "cancellation_policy",
        "factoring_allowed",
        "is_zenlenia_member",
        "substitute_requests"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicableShift {
        // Every local is forced with !! when the object ends, so all fifteen keys are required,
        // including those declared Int? or Boolean?. A missing key throws NullPointerException.
        var id: String? = null
        var start: OffsetDateTime? =null
        var end: OffsetDateTime? =null
        var estimatedEarningsPerHour: EstimatedEarningsPerHour? =null
        var openPositions: Int? = null
        var applicationsCount: Int? =null
        var isFlexible: Boolean? =null
        var startTimeEarlierVariation : Int? =null
        var startTimeLaterVariation : Int?=null
        var endTimeEarlierVariation : Int?=null
        var endTimeLaterVariation : Int?=null
        var cancellationPolicy: Int? =null
        var factoringAllowed: Boolean? =null
        var isZenleniaMember : Boolean? =null
        var substitutionDetails: ArrayList<SubstitutionDetails>? =null


        while(true){
            when (reader.selectName(FIELD_NAMES)) {
                // responseAdapterFor is resolved on every field read, using the adapters supplied
                // with this call rather than a fixed adapter.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(ScalarTypes.hashId).fromJson(reader,customScalarAdapters)
                // starts_at and ends_at share the dateTime scalar adapter, become OffsetDateTime
                // values and are passed as the second and third constructor arguments.
                1 -> start = customScalarAdapters.responseAdapterFor<OffsetDateTime>(ScalarTypes.dateTime).fromJson(reader, customScalarAdapters)
                2 -> end = customScalarAdapters.responseAdapterFor<OffsetDateTime>(ScalarTypes.dateTime).fromJson(reader,customScalarAdapters)
                // estimated_earnings_per_hour goes through DecimalSerializer wrapped with
                // obj(true), which reads the nested object from a buffered copy rather than
                // straight from the stream.
                3 -> estimatedEarningsPerHour = DecimalSerializer.obj(true).fromJson(reader, customScalarAdapters) as EstimatedEarningsPerHour
                4 -> openPositions = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                5 -> applicationsCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                6 -> isFlexible = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                // The four variation fields and cancellation_policy are read with the non-null
                // IntAdapter and, like every other field, must be present.
                7 -> startTimeEarlierVariation = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                8 -> startTimeLaterVariation =  IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                9 -> endTimeEarlierVariation = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                10 -> endTimeLaterVariation = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                11 -> cancellationPolicy = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                12 -> factoringAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                13 -> isZenleniaMember =  BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                14 -> {
                    val adapter = SubstitutionDetailsAdapter.obj(false)
                    // substitute_requests is a JSON array of objects, and each element is decoded
                    // by SubstitutionDetailsAdapter, whose obj(false) wrapper handles its braces.
                    reader.beginArray()
                    val list = ArrayList<SubstitutionDetails>()
                    // The list is stored before its elements are read, so an empty array gives an
                    // empty non-null list that passes the !! check. A repeated key replaces the
                    // earlier list.
                    substitutionDetails = list
                    while (reader.hasNext()) {
                        list.add(adapter.fromJson(reader, customScalarAdapters) as SubstitutionDetails)
                    }
                    reader.endArray()
                }
                else ->
                return ApplicableShift(
                    id!!,
                    start!!,
                    end!!,
                    estimatedEarningsPerHour!!,
                    openPositions!!,
                    applicationsCount!!,
                    isFlexible!!,
                    startTimeEarlierVariation!!,
                    startTimeLaterVariation!!,
                    endTimeEarlierVariation!!,
                    endTimeLaterVariation!!,
                    cancellationPolicy!!,
                    factoringAllowed!!,
                    isZenleniaMember!!,
                    substitutionDetails!!
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ApplicableShift
    ) {
        // Fields are written in FIELD_NAMES order with no beginObject or endObject, so the caller
        // must already have opened the object.
        writer.name("id")
        // Serialization uses the same scalar adapters from customScalarAdapters, so the id and
        // timestamps are written in whatever form those registered adapters produce.
        customScalarAdapters.responseAdapterFor<String>(ScalarTypes.hashId).toJson(writer, customScalarAdapters, value.id)
        writer.name("starts_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(ScalarTypes.dateTime).toJson(writer, customScalarAdapters, value.startsAt)
        writer.name("ends_at")
        customScalarAdapters.responseAdapterFor<OffsetDateTime>(ScalarTypes.dateTime).toJson(writer, customScalarAdapters, value.endsAt)
        writer.name("estimated_earnings_per_hour")
        // This uses the same obj(true) wrapper as fromJson, so reading and writing of this nested
        // object go through identical handling.
        DecimalSerializer.obj(true).toJson(writer, customScalarAdapters, value.estimatedEarningsPerHour)
        writer.name("open_positions")
        IntAdapter.toJson(writer, customScalarAdapters, value.openPositions)

        writer.name("applications_count")
        IntAdapter.toJson(writer, customScalarAdapters, value.applicationsCount)
        writer.name("is_flexible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isFlexible)

        writer.name("start_time_earlier_variation")
        IntAdapter.toJson(writer, customScalarAdapters, value.startTimeEarlierVariation)

        writer.name("start_time_later_variation")
        IntAdapter.toJson(writer, customScalarAdapters, value.startTimeLaterVariation)

        writer.name("end_time_earlier_variation")
        IntAdapter.toJson(writer, customScalarAdapters, value.endTimeEarlierVariation)

         writer.name("end_time_later_variation")
        IntAdapter.toJson(writer, customScalarAdapters, value.endTimeLaterVariation)
        writer.name("cancellation_policy")
        IntAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicy)
        writer.name("factoring_allowed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.factoringAllowed)
        writer.name("is_zenlenia_member")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isZenleniaMember)
        // The key written is substitute_requests while the value comes from substituteRequests.
        // The list is written as an array, which is empty when it has no items.
        writer.name("substitute_requests")
        val substituteRequestsAdapter = SubstitutionDetailsAdapter.obj(false)
        writer.beginArray()
        for (item in value.substituteRequests) {
            substituteRequestsAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
