/*
 * Serializes the variables of PostApplyToShiftsOfJobWithNegotiationMutation into a request JSON
 * object; it only writes and never reads. The job and shifts keys are always written. Each of the
 * three Optional fields is written only when it is Optional.Present, so an Absent value leaves its
 * key out while Present(null) sends an explicit null.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostApplyToShiftsOfJobWithNegotiationMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.ApplicationWithNegotiationInput_InputAdapter

object PostApplyToShiftsOfJobWithNegotiationMutation_VariablesAdapter : Adapter<PostApplyToShiftsOfJobWithNegotiationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostApplyToShiftsOfJobWithNegotiationMutation {
    // Variables are input only, so any attempt to parse them from a response fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostApplyToShiftsOfJobWithNegotiationMutation,
  ) {
    writer.name("job")
    // The job id goes through whatever adapter customScalarAdapters holds for the HashID custom
    // scalar, with String as its Kotlin type.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.job)

    writer.name("shifts")
    // Each shift is written as a nested input object by its own adapter, and obj(false) writes it
    // without buffering.
    ApplicationWithNegotiationInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.shifts)

    if (value.negotiation_elaboration is Optional.Present) {
      writer.name("negotiation_elaboration")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.negotiation_elaboration as Optional.Present)
    }

    if (value.skills_acknowledged is Optional.Present) {
      writer.name("skills_acknowledged")
      // list().nullable() lets the whole list be null but types its elements as non-null HashID
      // strings; the same chain serves appearances_acknowledged below.
      customScalarAdapters.responseAdapterFor<String>(HashID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.skills_acknowledged as Optional.Present)
    }

    if (value.appearances_acknowledged is Optional.Present) {
      writer.name("appearances_acknowledged")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).list().nullable().present().toJson(writer, customScalarAdapters, value.appearances_acknowledged as Optional.Present)
    }
  }
}
