/*
 * Reads and writes the client object (id, name, photo) as a CheckoutModelCompanion. fromJson fills
 * one local per field as selectName reports that field's index in RESPONSE_NAMES. Any other result
 * ends the loop, and the result is built from the locals.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClientAdapter: Adapter<CheckoutModelCompanion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutModelCompanion {
        var id: String? = null
        var name: String? = null
        var photo: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The id is decoded by the adapter that customScalarAdapters has registered for
                // HashIdAdapter, so its conversion is configured outside this adapter.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter).fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id and name are required and throw here when absent. photo may be absent or JSON null,
        // and in both cases it stays null.
        return CheckoutModelCompanion(
            id!!, name!!, photo
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutModelCompanion) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(HashIdAdapter).toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("photo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
    }
    /**
     * The position of each name is the index that the when branches in fromJson match on.
     */
    val RESPONSE_NAMES = listOf(
        "id", "name", "photo"
    )
}
