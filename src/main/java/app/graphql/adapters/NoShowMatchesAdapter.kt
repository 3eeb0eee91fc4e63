/*
 * Converts between NoShowMatchesData and a JSON object whose noShowMatchesWithFine key holds a
 * nullable array. DepositListAdapter, wrapped in obj(), handles each element, and ListAdapter made
 * nullable handles the array itself, so a JSON null yields a null list instead of failing.
 */
package app.graphql.adapters

import app.graphql.NoShowMatchesData
import app.graphql.NoShowMatchesWithFine
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NoShowMatchesAdapter : Adapter<NoShowMatchesData> {

    val RESPONSE_NAMES = listOf(
        "noShowMatchesWithFine",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoShowMatchesData {
        var noShowMatchesWithFine: List<NoShowMatchesWithFine>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    noShowMatchesWithFine = DepositListAdapter.obj(false).let { adapter ->
                        ListAdapter(adapter).nullable().fromJson(reader, customScalarAdapters)
                    }
                }
                else -> break@loop
            }
        }
        // No !! here: a missing key and a JSON null both give a null list.
        return NoShowMatchesData(noShowMatchesWithFine)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoShowMatchesData) {
        writer.name("noShowMatchesWithFine")
        DepositListAdapter.obj(false).let { adapter ->
            ListAdapter(adapter).nullable().toJson(writer, customScalarAdapters, value.noShowMatchesWithFine?.map { it!! })
        }
    }
}
