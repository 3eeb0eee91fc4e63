/*
 * Writes the job identifier and a coordinate pair for GetJobPageQuery into the variables object,
 * emitting all three entries every time in a fixed order.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetJobPageQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetJobPageQuery; absent optional variables are left out.
 */
object GetJobPageQuery_VariablesAdapter : Adapter<GetJobPageQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetJobPageQuery) {
    // The property jobId is written under the key "id", so renaming either side changes what the
    // request carries.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.jobId)
    writer.name("latitude")
    // Both coordinates are non-null Doubles written as plain JSON numbers, with no custom scalar
    // lookup.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
