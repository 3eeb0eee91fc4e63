/*
 * Writes the experience update mutation's variables as JSON fields in a fixed order, from
 * experienceId through to. Required values are written unconditionally, while the optional to is
 * written only when it is present. Reading variables back is not supported: fromJson only throws.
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

import works.temper.core.apollo.PostUpdateExperienceMutation
import works.temper.core.apollo.type.HashID

public object PostUpdateExperienceMutation_VariablesAdapter : Adapter<PostUpdateExperienceMutation>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostUpdateExperienceMutation {
    // error() throws IllegalStateException, so any attempt to parse these variables from JSON
    // fails.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateExperienceMutation,
  ) {
    writer.name("experienceId")
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
        customScalarAdapters, value.experienceId)
    writer.name("telbeTo")
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
        customScalarAdapters, value.telbeTo)
    writer.name("companyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
    writer.name("categories")
    // Writes a JSON array that is itself non-null, while each element may be null; every non-null
    // element goes through the HashID adapter.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).nullable().list().toJson(writer,
        customScalarAdapters, value.categories)
    writer.name("from")
    StringAdapter.toJson(writer, customScalarAdapters, value.from)
    // An Absent value leaves the to field out of the JSON entirely, while Present(null) writes an
    // explicit null. present() unwraps the Optional before NullableStringAdapter writes the value.
    if (value.to is Optional.Present) {
      writer.name("to")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
  }
}
