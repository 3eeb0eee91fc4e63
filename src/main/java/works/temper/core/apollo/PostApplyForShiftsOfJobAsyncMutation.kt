/*
 * Applies for one or more shifts of a job and returns either a request id or a missing step, not
 * the result of the application. The variables adapter turns the constructor values into the
 * document's variables, and the document gathers them into one input object. The __typename of the
 * reply field decides which of onAsynchronousApplication and missingStepFragment gets filled. Each
 * of the five Optional parameters defaults to Optional.Absent.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostApplyForShiftsOfJobAsyncMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostApplyForShiftsOfJobAsyncMutation_VariablesAdapter
import works.temper.core.apollo.fragment.MissingStepFragment
import works.temper.core.apollo.fragment.MissingStepFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.PostApplyForShiftsOfJobAsyncMutationSelections
import works.temper.core.apollo.type.ApplicationInput

/**
 * The postApplyForShiftsOfJobAsync mutation: document from PostApplyForShiftsOfJobAsyncMutationSelections, response through PostApplyForShiftsOfJobAsyncMutation_ResponseAdapter.
 */
data class PostApplyForShiftsOfJobAsyncMutation(
  val job: String,
  val shifts: List<ApplicationInput>,
  val skills_acknowledged: Optional<List<String>?> = Optional.Absent,
  val appearances_acknowledged: Optional<List<String>?> = Optional.Absent,
  val auto_cancellation: Optional<Boolean?> = Optional.Absent,
  val is_negotiating: Optional<Boolean?> = Optional.Absent,
  val negotiation_elaboration: Optional<String?> = Optional.Absent
) : Mutation<PostApplyForShiftsOfJobAsyncMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // job and shifts are always written. An Optional.Absent value is left out of the variables,
    // while Optional.Present(null) sends an explicit null, so the two make different requests.
    PostApplyForShiftsOfJobAsyncMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostApplyForShiftsOfJobAsyncMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostApplyForShiftsOfJobAsyncMutationSelections.__root)
    .build()

  data class Data(
    val applyToShiftsOfJobAsynchronously: ApplyToShiftsOfJobAsynchronously
  ) : Mutation.Data

  /**
   * onAsynchronousApplication is set only when __typename is AsynchronousApplication, and
   * missingStepFragment only when the object is a MissingStep. If neither matches, both stay null.
   */
  data class ApplyToShiftsOfJobAsynchronously(
    val __typename: String,
    val onAsynchronousApplication: OnAsynchronousApplication?,
    val missingStepFragment: MissingStepFragment?
  )

  /**
   * requestId has the same type as the requestId variable that
   * GetShiftApplicationSubmissionStatusQuery takes.
   */
  data class OnAsynchronousApplication(
    val requestId: String
  )

  companion object {
    const val OPERATION_ID: String = "8faed5cfac924210f41b567b00e0a18a3ae3ea7b03fe4962d4a8eafc30e203a4"

    const val OPERATION_DOCUMENT: String = "mutation postApplyForShiftsOfJobAsync(\$job: HashID!, \$shifts: [ApplicationInput!]!, \$skills_acknowledged: [HashID!], \$appearances_acknowledged: [HashID!], \$auto_cancellation: Boolean, \$is_negotiating: Boolean, \$negotiation_elaboration: String) { applyToShiftsOfJobAsynchronously(input: { job: \$job shifts: \$shifts skills_acknowledged: \$skills_acknowledged appearances_acknowledged: \$appearances_acknowledged auto_cancellation: \$auto_cancellation is_negotiating: \$is_negotiating negotiation_elaboration: \$negotiation_elaboration }) { __typename ...MissingStepFragment ... on AsynchronousApplication { requestId } } }  fragment MissingStepFragment on MissingStep { url }"

    const val OPERATION_NAME: String = "postApplyForShiftsOfJobAsync"
  }
}
