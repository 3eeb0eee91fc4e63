/*
 * Serializes the variables of PostApplyForShiftsOfJobMutation into a JSON object; parsing them is
 * not supported. job and shifts are always written. skills_acknowledged, appearances_acknowledged
 * and auto_cancellation appear only when their Optional is Present.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import works.temper.core.apollo.PostApplyForShiftsOfJobMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.ApplicationInput_InputAdapter

public object PostApplyForShiftsOfJobMutation_VariablesAdapter : Adapter<PostApplyForShiftsOfJobMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostApplyForShiftsOfJobMutation {
    // Variables are only sent and never read from a response, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostApplyForShiftsOfJobMutation
  ) {
    writer.name("job")
    customScalarAdapters.responseAdapterFor<Any>(HashID.type).toJson(writer, customScalarAdapters,
        value.job)
    writer.name("shifts")
    // shifts is written as a JSON array in which ApplicationInput_InputAdapter writes each element
    // as an object.
    ApplicationInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.shifts)
    // Optional variables are only written when explicitly present
    if (value.skills_acknowledged is Optional.Present) {
      writer.name("skills_acknowledged")
      // present() unwraps the Optional, nullable() turns Present(null) into an explicit JSON null,
      // and list() writes the ids as an array.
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
      // For Present(null), JSON null is written; for Absent, the key is skipped.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.auto_cancellation)
    }
  }
}
