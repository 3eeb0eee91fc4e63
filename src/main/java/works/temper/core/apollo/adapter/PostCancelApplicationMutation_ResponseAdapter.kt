/*
 * Reads and writes the data object of PostCancelApplicationMutation, which holds a single Boolean
 * under cancelShiftApplication.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostCancelApplicationMutation

object PostCancelApplicationMutation_ResponseAdapter {
  object Data : Adapter<PostCancelApplicationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancelShiftApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCancelApplicationMutation.Data {
      var _cancelShiftApplication: Boolean? = null
      while(true) {
        // selectName gives 0 while the next key is cancelShiftApplication, and any other result
        // ends the loop; a repeated key would simply overwrite the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancelShiftApplication = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if the key never matched, the variable is still null and !! throws
      // a NullPointerException instead of building Data.
      return PostCancelApplicationMutation.Data(
        cancelShiftApplication = _cancelShiftApplication!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostCancelApplicationMutation.Data,
    ) {
      writer.name("cancelShiftApplication")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelShiftApplication)
    }
  }
}
