/*
 * Decodes and encodes a PaginatorPosition from a JSON object with a required integer currentPage
 * and a required boolean hasMorePages. Unlike the snake_case keys in the neighbouring adapters,
 * these keys are camelCase and must match the JSON exactly.
 */
package app.graphql.adapters

import app.graphql.PaginatorPosition
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter: Adapter<PaginatorPosition>{
    val FIELD_NAMES= listOf(
        "currentPage",
        "hasMorePages"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaginatorPosition {

        var currentPage: Int? = null
        var hasMorePages : Boolean? = null

        while (true) {
            // For example, {"currentPage": 2, "hasMorePages": false} yields PaginatorPosition(2,
            // false). If either key is absent, its !! throws NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasMorePages = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return PaginatorPosition(
                    currentPage!!,
                    hasMorePages!!
                )
            }
        }
    }

    /**
     * Writes currentPage and then hasMorePages; the enclosing braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatorPosition) {
        writer.name("currentPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.name("hasMorePages")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMorePages)

    }
}
