/*
 * Describes, as an Apollo compiled selection tree, what the applyToShiftsOfJobAsynchronously
 * mutation sends and reads back. __root is the entry point: one non-null field whose single input
 * argument maps seven schema input keys to operation variables of the same names. The result is
 * read through __applyToShiftsOfJobAsynchronously, which matches the returned object as
 * MissingStep, using the shared MissingStepFragmentSelections, or as AsynchronousApplication,
 * which yields only a requestId. The private lists are declared above __root because object
 * properties initialize in order, and __root reads them when it is built.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.fragment.selections.MissingStepFragmentSelections
import works.temper.core.apollo.type.AsynchronousShiftApplications
import works.temper.core.apollo.type.GraphQLString

object PostApplyForShiftsOfJobAsyncMutationSelections {
  private val __onAsynchronousApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the fragments so the concrete result type is known and only the
   * matching fragment's fields apply; any other type yields just __typename.
   */
  private val __applyToShiftsOfJobAsynchronously: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MissingStep",
      possibleTypes = listOf("MissingStep")
    ).selections(MissingStepFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "AsynchronousApplication",
      possibleTypes = listOf("AsynchronousApplication")
    ).selections(__onAsynchronousApplication).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applyToShiftsOfJobAsynchronously",
      type = AsynchronousShiftApplications.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "job" to CompiledVariable("job"),
          "shifts" to CompiledVariable("shifts"),
          "skills_acknowledged" to CompiledVariable("skills_acknowledged"),
          "appearances_acknowledged" to CompiledVariable("appearances_acknowledged"),
          "auto_cancellation" to CompiledVariable("auto_cancellation"),
          "is_negotiating" to CompiledVariable("is_negotiating"),
          "negotiation_elaboration" to CompiledVariable("negotiation_elaboration")
        )
      ).build()
    )).selections(__applyToShiftsOfJobAsynchronously).build()
  )
}
