/*
 * Writes the requestId variable of GetShiftApplicationSubmissionStatusQuery as a plain JSON
 * string; the HashID import is not used by this adapter.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetShiftApplicationSubmissionStatusQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetShiftApplicationSubmissionStatusQuery; absent optional variables are left out.
 */
object GetShiftApplicationSubmissionStatusQuery_VariablesAdapter : Adapter<GetShiftApplicationSubmissionStatusQuery> {
  // Every call throws, since the variables are never read back from JSON.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShiftApplicationSubmissionStatusQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetShiftApplicationSubmissionStatusQuery) {
    writer.name("requestId")
    // requestId uses the built-in StringAdapter rather than the HashID scalar, so it is written
    // verbatim with no custom scalar lookup.
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }
}
