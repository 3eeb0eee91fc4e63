/*
 * Writes the mutation's variables as JSON fields in a fixed order: telbeTo, companyName,
 * categories, from and, only when supplied, to. Reading is not supported and always fails.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import works.temper.core.apollo.PostAddExperienceMutation
import works.temper.core.apollo.type.HashID

public object PostAddExperienceMutation_VariablesAdapter : Adapter<PostAddExperienceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAddExperienceMutation {
    // Variables are only ever serialized, so any attempt to parse them throws an
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostAddExperienceMutation) {
    writer.name("telbeTo")
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.telbeTo)
    writer.name("companyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
    writer.name("categories")
    // categories is a non-null list whose elements are nullable HashID values, each written by the
    // HashID scalar adapter.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().list().toJson(writer, customScalarAdapters, value.categories)
    writer.name("from")
    StringAdapter.toJson(writer, customScalarAdapters, value.from)
    // Optional "to" is only written when a value was supplied
    if (value.to is Optional.Present) {
      writer.name("to")
      // present() unwraps Optional.Present, so Present(null) writes "to": null, while
      // Optional.Absent skips the key entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}
