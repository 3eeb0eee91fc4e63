/*
 * Describes the selection tree for the synchronous applyToShiftsOfJob mutation. __root sends one
 * input object built from five operation variables, the asynchronous variant's keys minus
 * is_negotiating and negotiation_elaboration, and reads the result through __applyToShiftsOfJob.
 * That list selects __typename plus MissingStep and ProcessedApplications inline fragments, each
 * reusing a shared fragment selection object instead of listing fields here. __applyToShiftsOfJob
 * stays above __root because object properties initialize top to bottom.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.fragment.selections.MissingStepFragmentSelections
import works.temper.core.apollo.fragment.selections.ProcessedApplicationFragmentSelections
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.ShiftApplications

object PostApplyForShiftsOfJobMutationSelections {
  private val __applyToShiftsOfJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MissingStep",
      possibleTypes = listOf("MissingStep")
    ).selections(MissingStepFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ProcessedApplications",
      possibleTypes = listOf("ProcessedApplications")
    ).selections(ProcessedApplicationFragmentSelections.__root).build()
  )

  /**
   * The result type is non-null, so the response must contain this field; the map keys are schema
   * input names and each CompiledVariable names the operation variable supplying that key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applyToShiftsOfJob",
      type = ShiftApplications.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "job" to CompiledVariable("job"),
          "shifts" to CompiledVariable("shifts"),
          "skills_acknowledged" to CompiledVariable("skills_acknowledged"),
          "appearances_acknowledged" to CompiledVariable("appearances_acknowledged"),
          "auto_cancellation" to CompiledVariable("auto_cancellation")
        )
      ).build()
    )).selections(__applyToShiftsOfJob).build()
  )
}
