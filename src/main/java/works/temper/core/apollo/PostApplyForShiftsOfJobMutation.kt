/*
 * Applies for shifts of a job and returns the outcome in the same reply: either a missing step, or
 * lists of applied and blocked shifts. job, shifts and three Optional flags become variables
 * gathered into one input object. Unlike the async mutation, it has no negotiation fields. The
 * __typename of applyToShiftsOfJob decides which fragment is filled.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostApplyForShiftsOfJobMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostApplyForShiftsOfJobMutation_VariablesAdapter
import works.temper.core.apollo.fragment.MissingStepFragment
import works.temper.core.apollo.fragment.MissingStepFragmentImpl_ResponseAdapter
import works.temper.core.apollo.fragment.ProcessedApplicationFragment
import works.temper.core.apollo.fragment.ProcessedApplicationFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.PostApplyForShiftsOfJobMutationSelections
import works.temper.core.apollo.type.ApplicationInput

/**
 * The postApplyForShiftsOfJob mutation: document from PostApplyForShiftsOfJobMutationSelections, response through PostApplyForShiftsOfJobMutation_ResponseAdapter.
 */
data class PostApplyForShiftsOfJobMutation(
  val job: String,
  val shifts: List<ApplicationInput>,
  val skills_acknowledged: Optional<List<String>?> = Optional.Absent,
  val appearances_acknowledged: Optional<List<String>?> = Optional.Absent,
  val auto_cancellation: Optional<Boolean?> = Optional.Absent
) : Mutation<PostApplyForShiftsOfJobMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Optional.Absent leaves skills_acknowledged, appearances_acknowledged or auto_cancellation
    // out of the variables. job and shifts are non-null and always written.
    PostApplyForShiftsOfJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostApplyForShiftsOfJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostApplyForShiftsOfJobMutationSelections.__root)
    .build()

  data class Data(
    val applyToShiftsOfJob: ApplyToShiftsOfJob
  ) : Mutation.Data

  /**
   * missingStepFragment is set only for a MissingStep, and processedApplicationFragment only for
   * ProcessedApplications, both told apart by __typename. A reply of another type leaves both
   * null, so callers must handle three cases.
   */
  data class ApplyToShiftsOfJob(
    val __typename: String,
    val missingStepFragment: MissingStepFragment?,
    val processedApplicationFragment: ProcessedApplicationFragment?
  )

  companion object {
    const val OPERATION_ID: String = "cf8761c026365fe00a8d7e7376327354ee91cea289de661c65c096124f41972e"

    /**
     * ProcessedApplicationFragment returns applied ids and blocked shifts with their times and a
     * reason, so one reply can hold applied and blocked entries at the same time.
     */
    const val OPERATION_DOCUMENT: String = "mutation postApplyForShiftsOfJob(\$job: HashID!, \$shifts: [ApplicationInput!]!, \$skills_acknowledged: [HashID!], \$appearances_acknowledged: [HashID!], \$auto_cancellation: Boolean) { applyToShiftsOfJob(input: { job: \$job shifts: \$shifts skills_acknowledged: \$skills_acknowledged appearances_acknowledged: \$appearances_acknowledged auto_cancellation: \$auto_cancellation }) { __typename ...MissingStepFragment ...ProcessedApplicationFragment } }  fragment MissingStepFragment on MissingStep { url }  fragment ProcessedApplicationFragment on ProcessedApplications { applied { id } blocked { shift { id starts_at ends_at } reason } }"

    const val OPERATION_NAME: String = "postApplyForShiftsOfJob"
  }
}
