/*
 * Converts MissingStepFragment to and from JSON inside an object the caller opens. fromJson reads
 * the one url field into a nullable local and builds the value after the loop, and toJson writes
 * url alone.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MissingStepFragmentImpl_ResponseAdapter {
  /**
   * Reads the fragment's fields from the enclosing object, which the caller opens and closes.
   */
  object MissingStepFragment : Adapter<works.temper.core.apollo.fragment.MissingStepFragment> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.MissingStepFragment {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated url overwrites the earlier one, and any selectName result other than 0 ends
          // the loop.
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response holds no url, url!! throws NullPointerException instead of returning a
      // value.
      return works.temper.core.apollo.fragment.MissingStepFragment(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: works.temper.core.apollo.fragment.MissingStepFragment) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
