/*
 * Writes the id variable of GetMatchDetailsQuery as one name/value pair into a JSON object that
 * the caller has already opened.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.GetMatchDetailsQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of GetMatchDetailsQuery; absent optional variables are left out.
 */
object GetMatchDetailsQuery_VariablesAdapter : Adapter<GetMatchDetailsQuery> {
  // Reading is not supported, and every call throws IllegalStateException.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchDetailsQuery) {
    writer.name("id")
    // How the id string is encoded depends on the adapter registered for HashID in
    // customScalarAdapters.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
  }
}
