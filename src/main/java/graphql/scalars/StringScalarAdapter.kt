/*
 * Apollo adapter that passes a GraphQL custom scalar through as a plain Kotlin String, reading it
 * with nextString and writing it back unchanged with writer.value.
 */
package graphql.scalars

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.format.DateTimeParseException

class StringScalarAdapter : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        try {
            // The !! turns a null result from the reader into a NullPointerException instead of
            // returning null.
            val value = reader.nextString()!!
            return value
        } catch (e: DateTimeParseException) {
            throw RuntimeException(e)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.value(value)
    }
}
