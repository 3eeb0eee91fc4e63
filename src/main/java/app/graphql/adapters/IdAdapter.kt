/*
 * Reads and writes an object of the form {"id": ...} as an UpdatePhoneNumber.
 * UpdatePhoneNumberAdapter nests it through obj(false), which supplies the surrounding braces.
 */
package app.graphql.adapters

import app.graphql.UpdatePhoneNumber
import app.graphql.scalars.HashIdAdapter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [UpdatePhoneNumber][app.graphql.UpdatePhoneNumber].
 */
object IdAdapter : Adapter<UpdatePhoneNumber> {
    val responseFields = ActionListFactory.listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpdatePhoneNumber {
        var phoneNumberId: String? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                // The id is a custom scalar, so its adapter is looked up in customScalarAdapters
                // by HashIdAdapter.idAdapter instead of using a fixed built-in adapter. toJson
                // repeats the same lookup, so both directions use one representation.
                0 -> phoneNumberId = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.idAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdatePhoneNumber(phoneNumberId!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdatePhoneNumber,
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.idAdapter).toJson(writer, customScalarAdapters, value.phoneNumberId)
    }
}
