/*
 * Serializes the single jobId variable of GetClothingRegulationsQuery into request JSON; only the
 * write direction is implemented.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetClothingRegulationsQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetClothingRegulationsQuery; absent optional variables are left out.
 */
object GetClothingRegulationsQuery_VariablesAdapter : Adapter<GetClothingRegulationsQuery> {
  // Always throws, because these variables are only written into a request and never parsed back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClothingRegulationsQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetClothingRegulationsQuery) {
    writer.name("jobId")
    // HashID is a custom scalar, so the String goes through whatever adapter customScalarAdapters
    // holds for that type, looked up on each call.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.jobId)
  }
}
