/*
 * Wraps the single applyToShiftsOfJobAsynchronously member into
 * ApplyToShiftsOfJobAsynchronouslyData, handing the nested value to AsynchronousApplicationAdapter
 * in both directions.
 */
package app.graphql.adapters

import app.graphql.ApplyToShiftsOfJobAsynchronously
import app.graphql.ApplyToShiftsOfJobAsynchronouslyData
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [ApplyToShiftsOfJobAsynchronouslyData][app.graphql.ApplyToShiftsOfJobAsynchronouslyData].
 */
object ShiftApplyOptionAdapter : Adapter<ApplyToShiftsOfJobAsynchronouslyData> {
    val responseFields = ActionListFactory.listOf("applyToShiftsOfJobAsynchronously")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ApplyToShiftsOfJobAsynchronouslyData {
        var applyToShiftsOfJobAsynchronously: ApplyToShiftsOfJobAsynchronously? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                // Unlike the other nested reads here, this uses obj(true), which buffers the
                // nested object before the inner adapter runs so that it can rewind and read
                // members more than once. toJson uses the same buffered wrapper, so both
                // directions match.
                0 -> applyToShiftsOfJobAsynchronously = AsynchronousApplicationAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key leaves the variable null, and the !! throws.
        return ApplyToShiftsOfJobAsynchronouslyData(applyToShiftsOfJobAsynchronously!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ApplyToShiftsOfJobAsynchronouslyData,
    ) {
        writer.name("applyToShiftsOfJobAsynchronously")
        AsynchronousApplicationAdapter.obj(true).toJson(writer, customScalarAdapters, value.applyToShiftsOfJobAsynchronously)
    }
}
