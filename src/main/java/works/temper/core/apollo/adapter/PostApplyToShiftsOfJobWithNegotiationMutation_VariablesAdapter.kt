package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostApplyToShiftsOfJobWithNegotiationMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.ApplicationWithNegotiationInput_InputAdapter

/**
 * Writes the mutation's variables as JSON fields. It supports serialization only.
 */
object PostApplyToShiftsOfJobWithNegotiationMutation_VariablesAdapter : Adapter<PostApplyToShiftsOfJobWithNegotiationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostApplyToShiftsOfJobWithNegotiationMutation {
    // Variables are only ever sent, never parsed back, so reading them is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostApplyToShiftsOfJobWithNegotiationMutation,
  ) {
    writer.name("job")
    customScalarAdapters.responseAdapterFor(HashID.type).toJson(writer, customScalarAdapters, value.job)

    // The shifts list and its entries are non-null, so the outer adapter is not wrapped in a
    // nullable adapter.
    writer.name("shifts")
    Adapters._list_2(Adapters._obj(ApplicationWithNegotiationInput_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.shifts)

    // An absent optional leaves out the key entirely, which differs from sending null.
    // Present(null) writes an explicit null.
    if (value.negotiation_elaboration is Optional.Present) {
      writer.name("negotiation_elaboration")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.negotiation_elaboration as Optional.Present)
    }

    if (value.skills_acknowledged is Optional.Present) {
      writer.name("skills_acknowledged")
      // The list itself may be null here, so Present(null) writes null rather than failing.
      Adapters._present(Adapters._nullable(Adapters._list_2(customScalarAdapters.responseAdapterFor(HashID.type)))).toJson(writer, customScalarAdapters, value.skills_acknowledged as Optional.Present)
    }

    if (value.appearances_acknowledged is Optional.Present) {
      writer.name("appearances_acknowledged")
      Adapters._present(Adapters._nullable(Adapters._list_2(customScalarAdapters.responseAdapterFor(HashID.type)))).toJson(writer, customScalarAdapters, value.appearances_acknowledged as Optional.Present)
    }
  }
}
