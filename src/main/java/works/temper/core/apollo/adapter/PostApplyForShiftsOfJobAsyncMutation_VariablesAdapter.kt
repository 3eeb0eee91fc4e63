/*
 * Serializes the variables of PostApplyForShiftsOfJobAsyncMutation into a JSON object; reading
 * them back is not supported. The job and shifts keys are written on every call. The five
 * acknowledgement, cancellation and negotiation variables each appear only when their Optional is
 * Present, so an Absent variable leaves no key at all. Each value is written by an adapter picked
 * from its schema type: the HashID scalar adapter from customScalarAdapters,
 * ApplicationInput_InputAdapter for shifts, and the nullable built-in adapters for booleans and
 * strings.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import works.temper.core.apollo.PostApplyForShiftsOfJobAsyncMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.ApplicationInput_InputAdapter

public object PostApplyForShiftsOfJobAsyncMutation_VariablesAdapter : Adapter<PostApplyForShiftsOfJobAsyncMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostApplyForShiftsOfJobAsyncMutation {
    // Variables are only sent and never parsed from a response, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostApplyForShiftsOfJobAsyncMutation
  ) {
    writer.name("job")
    // The HashID adapter is looked up from customScalarAdapters at call time, so how job is
    // encoded depends on the adapter the caller registered for that type.
    customScalarAdapters.responseAdapterFor<Any>(HashID.type).toJson(writer, customScalarAdapters,
        value.job)
    writer.name("shifts")
    ApplicationInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.shifts)
    // Optional variables are only written when explicitly present
    if (value.skills_acknowledged is Optional.Present) {
      writer.name("skills_acknowledged")
      // The chain reads from the outside in: present() unwraps Optional.Present, nullable() lets
      // Present(null) write an explicit JSON null, and list() writes each id as an array element.
      customScalarAdapters.responseAdapterFor<String>(HashID.type).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.skills_acknowledged)
    }
    if (value.appearances_acknowledged is Optional.Present) {
      writer.name("appearances_acknowledged")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.appearances_acknowledged)
    }
    if (value.auto_cancellation is Optional.Present) {
      writer.name("auto_cancellation")
      // Present(null) writes null here, which the server sees differently from Absent, where the
      // key is skipped entirely.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.auto_cancellation)
    }
    if (value.is_negotiating is Optional.Present) {
      writer.name("is_negotiating")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_negotiating)
    }
    if (value.negotiation_elaboration is Optional.Present) {
      writer.name("negotiation_elaboration")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.negotiation_elaboration)
    }
  }
}
