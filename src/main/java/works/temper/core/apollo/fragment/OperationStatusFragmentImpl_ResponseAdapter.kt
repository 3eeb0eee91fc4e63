/*
 * Converts OperationStatusFragment to and from JSON inside an object the caller opens. fromJson
 * reads the single status field through BooleanAdapter into a nullable local, and toJson writes it
 * back under the same name.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationStatusFragmentImpl_ResponseAdapter {
  /**
   * Reads the fragment's fields from the enclosing object, which the caller opens and closes.
   */
  object OperationStatusFragment : Adapter<works.temper.core.apollo.fragment.OperationStatusFragment> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.OperationStatusFragment {
      var status: Boolean? = null
      while (true) {
        // Any result other than 0 ends the loop, and a repeated status keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without status leaves the local null, so status!! throws NullPointerException.
      return works.temper.core.apollo.fragment.OperationStatusFragment(
        status = status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: works.temper.core.apollo.fragment.OperationStatusFragment) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
