/*
 * Builds a CompletedShift from a list element by reading its __typename and then reading the whole
 * element again through PlanningMatchAdapter. PaginatedDataAdapter wraps this adapter with
 * obj(true), which buffers each element so the rewind here can return to its first field. toJson
 * writes __typename followed by the fragment's own fields in the same object.
 */
package app.graphql.adapters

import app.graphql.CompletedShift
import app.graphql.fragments.PlanningMatchAdapter
import app.graphql.fragments.PlanningMatchFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter : Adapter<CompletedShift> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedShift {
    var __typename: String? = null
    var planningMatchFragment: PlanningMatchFragment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind and the fragment read run for every element, whatever __typename holds.
    reader.rewind()
    planningMatchFragment = PlanningMatchAdapter.read(reader, customScalarAdapters)
    // __typename is checked only after the fragment read, so a missing __typename throws
    // NullPointerException here even when the fragment read succeeded.
    return CompletedShift(
        typename = __typename!!,
        planningMatchFragment = planningMatchFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedShift) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PlanningMatchAdapter.write(writer, customScalarAdapters, value.planningMatchFragment)
  }
}
