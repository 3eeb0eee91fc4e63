/*
 * Turns a GraphQL JSON response into a Response object in two stages. First it serializes the
 * operation variables into a map, using a copy of the given adapters with boolean defaults
 * switched on, and wraps that map so the parsing context can see the variables. Then it reads the
 * top-level object, parsing data with the operation's adapter, errors with readErrors and
 * extensions as generic JSON, and it skips any other key.
 */
package app.common

import app.graphql.Data
import app.graphql.DataAdapters
import app.graphql.EmptyContext
import app.graphql.Error
import app.graphql.Response
import app.graphql.ResponseSource
import app.holders.ValueHolder
import app.json.ValueMapWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.exception.JsonDataException
import java.util.UUID

fun parseResponse(source: ResponseSource, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Response {
    // Serialize the operation variables into a map that the parsing adapters get
    val variablesWriter = ValueMapWriter()
    variablesWriter.beginObject()
    val adaptersMap = customScalarAdapters.b
    val serializationAdapters = LinkedHashMap<String, Any?>()
    serializationAdapters.putAll(adaptersMap)
    val adapterContext = customScalarAdapters.a
    val serializationContextBuilder = adapterContext.newBuilder()
    serializationContextBuilder.serializeBooleanDefaults = true
    source.serializeVariables(
        variablesWriter,
        CustomScalarAdapters(serializationAdapters, serializationContextBuilder.build()),
    )
    variablesWriter.endObject()
    // check throws IllegalStateException if serializeVariables left the writer unbalanced, so root
    // is read only from a finished object.
    check(variablesWriter.isComplete)
    @Suppress("UNCHECKED_CAST")
    val variables = ValueHolder(variablesWriter.root as Map<String, Any?>, 24)
    // A second adapters copy is built so the parsing context gets the variables without the
    // serialization builder's boolean setting.
    val parsingAdapters = LinkedHashMap<String, Any?>()
    parsingAdapters.putAll(adaptersMap)
    val parsingContextBuilder = adapterContext.newBuilder()
    parsingContextBuilder.variables = variables
    val adapters = CustomScalarAdapters(parsingAdapters, parsingContextBuilder.build())
    // use closes the reader whether parsing succeeds or throws.
    return reader.use {
        var data: Data? = null
        var errors: List<Error>? = null
        var extensions: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "data" -> data = DataAdapters.wrap(source.adapter()).fromJson(reader, adapters)
                "errors" -> errors = reader.readErrors()
                "extensions" -> extensions = readJsonValue(reader) as? Map<String, Any?>
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Any content after the top-level object is rejected.
        if (reader.peek() != JsonReader.Token.END_DOCUMENT) throw JsonDataException("Expected END_DOCUMENT but was ${reader.peek()}")
        // Each parse gets a fresh random id. Absent data or errors stay null, while absent
        // extensions become an empty map.
        val id = UUID.randomUUID()
        Response(
            id = id,
            source = source,
            data = data,
            errors = errors,
            extensions = extensions ?: emptyMap(),
            EmptyContext,
            false,
        )
    }
}
