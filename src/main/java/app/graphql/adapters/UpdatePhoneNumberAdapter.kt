/*
 * Unwraps the updatePhoneNumber member of a response into UpdatePhoneNumberData, with IdAdapter,
 * wrapped by obj(false), decoding the nested {"id": ...} object. toJson writes the same nesting
 * back.
 */
package app.graphql.adapters

import app.graphql.UpdatePhoneNumber
import app.graphql.UpdatePhoneNumberData
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [UpdatePhoneNumberData][app.graphql.UpdatePhoneNumberData].
 */
object UpdatePhoneNumberAdapter : Adapter<UpdatePhoneNumberData> {
    val responseFields = ActionListFactory.listOf("updatePhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpdatePhoneNumberData {
        var updatePhoneNumber: UpdatePhoneNumber? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                // obj(false) reads the nested object's braces and passes its members to IdAdapter,
                // which reads only the id.
                0 -> updatePhoneNumber = IdAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If updatePhoneNumber is absent, the !! throws. A JSON null value also fails, since there
        // is no nullable() wrapper.
        return UpdatePhoneNumberData(updatePhoneNumber!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePhoneNumberData,
    ) {
        writer.name("updatePhoneNumber")
        IdAdapter.obj(false).toJson(writer, customScalarAdapters, value.updatePhoneNumber)
    }
}
