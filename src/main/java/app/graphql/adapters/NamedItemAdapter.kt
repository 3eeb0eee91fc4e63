/*
 * Reads and writes a SubType that holds just a required name string. fromJson expects the reader
 * to be inside the object and stops at the first name selectName does not list. toJson writes only
 * the "name" pair.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import app.graphql.SubType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object NamedItemAdapter : Adapter<SubType> {
    val RESPONSE_NAMES = ActionListFactory.of(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubType {
        var _name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "name" key leaves _name null, and the !! throws NullPointerException.
        return SubType(
            _name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubType) {
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
