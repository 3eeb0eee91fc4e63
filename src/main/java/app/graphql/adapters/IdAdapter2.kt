/*
 * Converts between a JSON object with a single id key and AcceptTermsAndConditions, passing the id
 * through the adapter registered in customScalarAdapters for the hashIdAdapter scalar type.
 */
package app.graphql.adapters

import app.graphql.AcceptTermsAndConditions
import app.graphql.scalars.hashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter2 : Adapter<AcceptTermsAndConditions> {

    val RESPONSE_NAMES = listOf(
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTermsAndConditions {
        var id: String?  = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only the index 0 case exists, so the loop ends as soon as selectName finds no
                // further listed key.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the id key never appeared, !! throws.
        return AcceptTermsAndConditions(id = id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptTermsAndConditions) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).toJson(writer, customScalarAdapters, value.id)
    }
}
