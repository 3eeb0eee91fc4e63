/*
 * Converts a rating object with fields avg and count to GeneralRating and back. toJson and
 * fromJson handle only the fields, so the reader or writer must already be inside the object, as
 * callers that wrap this adapter with obj() arrange.
 */
package app.graphql.adapters

import app.graphql.GeneralRating
import app.util.collections.ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AverageCountAdapter: Adapter<GeneralRating> {

    /**
     * Order matters: selectName returns the position in this list, so in fromJson index 0 is avg
     * and index 1 is count.
     */
    val responseNames: List<String> =  ListFactory.of("avg", "count")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralRating) {
        writer.name("avg")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.avg)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralRating {
        var avg: Double? = null
        var count: Int? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> avg = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // avg may stay null when it is absent or JSON null, but count is required: a response
        // without it makes count!! throw NullPointerException.
        return GeneralRating(count!!, avg)
    }

}
