/*
 * Describes the selection tree for the applyToShiftsOfJobWithNegotiation mutation. It reads back
 * the same shape as the plain applyToShiftsOfJob selection, __typename with MissingStep and
 * ProcessedApplications fragments, but its input adds negotiation_elaboration and leaves out
 * auto_cancellation. __root wraps the private result list, which is declared first because object
 * properties initialize in declaration order.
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

object PostApplyToShiftsOfJobWithNegotiationMutationSelections {
  /**
   * When the returned object is neither MissingStep nor ProcessedApplications, only __typename is
   * read from it, since neither fragment's type condition matches.
   */
  private val __applyToShiftsOfJobWithNegotiation: List<CompiledSelection> = listOf(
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
   * Every input key maps to the operation variable with the same name, so renaming a variable
   * means changing the matching string here as well.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applyToShiftsOfJobWithNegotiation",
      type = ShiftApplications.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "job" to CompiledVariable("job"),
          "shifts" to CompiledVariable("shifts"),
          "negotiation_elaboration" to CompiledVariable("negotiation_elaboration"),
          "skills_acknowledged" to CompiledVariable("skills_acknowledged"),
          "appearances_acknowledged" to CompiledVariable("appearances_acknowledged")
        )
      ).build()
    )).selections(__applyToShiftsOfJobWithNegotiation).build()
  )
}
