/*
 * Models one GraphQL mutation that submits applications for shifts of a job together with
 * negotiation details. The constructor values are the operation's variables: serializeVariables
 * hands them to a generated variables adapter, while document(), name() and id() give the Apollo
 * client the query text and its identifiers. The server's reply is parsed by the response adapter
 * into Data. Its single result is either a missing-step URL or lists of applied and blocked
 * shifts, told apart by __typename.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.adapter.PostApplyToShiftsOfJobWithNegotiationMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostApplyToShiftsOfJobWithNegotiationMutation_VariablesAdapter
import works.temper.core.apollo.fragment.MissingStepFragment
import works.temper.core.apollo.fragment.ProcessedApplicationFragment
import works.temper.core.apollo.selections.PostApplyToShiftsOfJobWithNegotiationMutationSelections
import works.temper.core.apollo.type.ApplicationWithNegotiationInput

public data class PostApplyToShiftsOfJobWithNegotiationMutation(
  public val job: String,
  public val shifts: List<ApplicationWithNegotiationInput>,
  public val negotiation_elaboration: Optional<String?> = Optional.Absent,
  public val skills_acknowledged: Optional<List<String>?> = Optional.Absent,
  public val appearances_acknowledged: Optional<List<String>?> = Optional.Absent,
) : Mutation<PostApplyToShiftsOfJobWithNegotiationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostApplyToShiftsOfJobWithNegotiationMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostApplyToShiftsOfJobWithNegotiationMutation_ResponseAdapter.Data.obj()

  /**
   * Names the response root "data" as the schema's Mutation type and attaches the generated
   * selection tree that mirrors the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      works.temper.core.apollo.type.Mutation.type)
      .selections(PostApplyToShiftsOfJobWithNegotiationMutationSelections.__root).build()

  public data class Data(
    public val applyToShiftsOfJobWithNegotiation: ApplyToShiftsOfJobWithNegotiation,
  ) : Mutation.Data

  /**
   * Whichever fragment matches __typename is filled, so MissingStep fills missingStepFragment and
   * ProcessedApplications fills processedApplicationFragment; a type matching neither leaves both
   * null.
   */
  public data class ApplyToShiftsOfJobWithNegotiation(
    public val __typename: String,
    public val missingStepFragment: MissingStepFragment?,
    public val processedApplicationFragment: ProcessedApplicationFragment?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0992734ea7f793d6b625ed7fea01a0cd8dd16adb30bcaf830d7c457918674367"

    public const val OPERATION_NAME: String = "postApplyToShiftsOfJobWithNegotiation"

    /**
     * ${'$'} writes a literal dollar sign so that GraphQL variable names survive Kotlin string
     * templating. All five variables are packed into one input object.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        """mutation postApplyToShiftsOfJobWithNegotiation(${'$'}job: HashID!, ${'$'}shifts: [ApplicationWithNegotiationInput!]!, ${'$'}negotiation_elaboration: String, ${'$'}skills_acknowledged: [HashID!], ${'$'}appearances_acknowledged: [HashID!]) { applyToShiftsOfJobWithNegotiation(input: { job: ${'$'}job shifts: ${'$'}shifts negotiation_elaboration: ${'$'}negotiation_elaboration skills_acknowledged: ${'$'}skills_acknowledged appearances_acknowledged: ${'$'}appearances_acknowledged } ) { __typename ...MissingStepFragment ...ProcessedApplicationFragment } }  fragment MissingStepFragment on MissingStep { url }  fragment ProcessedApplicationFragment on ProcessedApplications { applied { id } blocked { shift { id starts_at ends_at } reason } }"""
  }
}
