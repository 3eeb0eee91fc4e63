/*
 * Describes the mutation that applies to shifts of one job asynchronously, and writes its
 * variables for an Apollo client. serializeVariables writes job first, then each shifts entry
 * through the ApplicationInput input adapter. Next come four fields whose keys are always written
 * but whose values may be null. negotiation_elaboration comes last and is written only when it is
 * set. The server answers with a __typename plus either the MissingStepFragment url or an
 * AsynchronousApplication requestId.
 */
package app.graphql

import app.common.AbsentValue
import app.graphql.adapters.HashIdAdapter
import app.graphql.adapters.ShiftApplyOptionAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import works.temper.core.apollo.type.adapter.ApplicationInput_InputAdapter

data class PostApplyForShiftsOfJobAsyncMutation(
  val job: String,
  val shifts: ArrayList<Any>,
  val skillsAcknowledged: Optional.Present<List<String>?>,
  val appearancesAcknowledged: Optional.Present<List<String>?>,
  val autoCancellation: Optional.Present<Boolean?>,
  val isNegotiating: Optional.Present<Boolean?>,
  val negotiationElaboration: AbsentValue
) : Mutation<ApplyToShiftsOfJobAsynchronouslyData> {
  override fun adapter() =
      ShiftApplyOptionAdapter.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("job")
    // The job id goes through the adapter resolved for HashIdAdapter, matching its HashID!
    // declaration.
    customScalarAdapters.adapterFor<String>(HashIdAdapter).toJson(writer, customScalarAdapters, job)
    writer.name("shifts")
    // The ApplicationInput adapter is built once and reused for every shift element inside the
    // array.
    ApplicationInput_InputAdapter.obj(false).let {
      writer.beginArray()
      shifts.forEach { value -> it.toJson(writer, customScalarAdapters, value) }
      writer.endArray()
    }
    writer.name("skills_acknowledged")
    // Writing passes through the chain outside-in: present() unwraps the Optional.Present,
    // nullable() writes null for a null list, and list() writes each id through the HashID
    // adapter. For example, Present(listOf(a, b)) becomes [a, b], and Present(null) becomes null.
    customScalarAdapters.adapterFor<String>(HashIdAdapter).list().nullable().present().toJson(writer, customScalarAdapters, skillsAcknowledged)

    writer.name("appearances_acknowledged")
    // Uses the same chain as skills_acknowledged, applied to the appearance ids.
    customScalarAdapters.adapterFor<String>(HashIdAdapter).list().nullable().present().toJson(writer, customScalarAdapters, appearancesAcknowledged)

    writer.name("auto_cancellation")
    // present() unwraps the Optional, then NullableBooleanAdapter writes true, false or null.
    // is_negotiating below is written the same way.
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, autoCancellation)

    writer.name("is_negotiating")
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isNegotiating)

    // only written when a value was given
    if (negotiationElaboration is Optional.Present<*>) {
      writer.name("negotiation_elaboration")
      // The cast narrows the value so it fits NullableStringAdapter.present(). A present null is
      // sent as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, negotiationElaboration as Optional.Present<String?>)
    }
  }

  override fun id() =
      OPERATION_ID

  override fun document() =
      DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * Prints the snake_case variable names used in DOCUMENT rather than the Kotlin property names.
   */
  override fun toString(): String =
      "PostApplyForShiftsOfJobAsyncMutation(job=$job, shifts=$shifts, skills_acknowledged=$skillsAcknowledged, appearances_acknowledged=$appearancesAcknowledged, auto_cancellation=$autoCancellation, is_negotiating=$isNegotiating, negotiation_elaboration=$negotiationElaboration)"

  companion object {
    const val OPERATION_ID: String =
        "bb6d95eabaa225834cb01680930afd65e1c87681587ad4de379f6b7b978604fe"

    const val OPERATION_NAME: String = "postApplyForShiftsOfJobAsync"

    /**
     * The optional variables are declared without ! so they accept null. The text ends with the
     * MissingStepFragment definition that the selection spreads. Every variable name here must
     * match a key that serializeVariables writes.
     */
    const val DOCUMENT: String =
        "mutation postApplyForShiftsOfJobAsync(${'$'}job: HashID!, ${'$'}shifts: [ApplicationInput!]!, ${'$'}skills_acknowledged: [HashID!], ${'$'}appearances_acknowledged: [HashID!], ${'$'}auto_cancellation: Boolean, ${'$'}is_negotiating: Boolean, ${'$'}negotiation_elaboration: String) { applyToShiftsOfJobAsynchronously(input: { job: ${'$'}job shifts: ${'$'}shifts skills_acknowledged: ${'$'}skills_acknowledged appearances_acknowledged: ${'$'}appearances_acknowledged auto_cancellation: ${'$'}auto_cancellation is_negotiating: ${'$'}is_negotiating negotiation_elaboration: ${'$'}negotiation_elaboration } ) { __typename ...MissingStepFragment ... on AsynchronousApplication { requestId } } }  fragment MissingStepFragment on MissingStep { url }"
  }
}
