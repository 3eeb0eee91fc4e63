/*
 * Reads and writes an OnAsynchronousApplication from an object with a single requestId string. The
 * functions live in the companion object and do not override Adapter, so they are called on the
 * class name, as RequestIdAdapter.fromJson(...), and the abstract class implements none of the
 * Adapter methods itself.
 */
package app.graphql.adapters

import app.graphql.OnAsynchronousApplication
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class RequestIdAdapter : Adapter<OnAsynchronousApplication> {
    companion object {
        val responseFields = ActionListFactory.listOf("requestId")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : OnAsynchronousApplication {
            var requestId: String? = null
            while (true) {
                when (reader.selectName(responseFields)) {
                    0 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent requestId leaves the variable null, so the !! throws rather than returning
            // without an id.
            return OnAsynchronousApplication(requestId!!)
        }

        fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: OnAsynchronousApplication,
        ) {
            writer.name("requestId")
            StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
        }
    }
}
