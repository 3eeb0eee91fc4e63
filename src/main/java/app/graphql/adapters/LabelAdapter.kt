/*
 * Converts an object with id and name into ContractorSummary and back. The id goes through
 * whatever adapter customScalarAdapters has registered for the HashId scalar type, so its JSON
 * form depends on that registration. name is a plain required string. The reader loop takes the
 * two fields in any order, while toJson always writes id before name.
 */
package app.graphql.adapters

import app.graphql.ContractorSummary
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelAdapter : Adapter<ContractorSummary> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorSummary {
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a field never seen by the loop makes this throw
    // NullPointerException.
    return ContractorSummary(
        id = id!!,
        name = name!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorSummary) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
