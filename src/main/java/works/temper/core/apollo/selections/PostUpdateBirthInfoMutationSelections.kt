/*
 * Describes the birth-information mutation as compiled selections. updateBirthInformation takes
 * birth_date and returns a non-null EmployeeProfileUpdate. Its nested list reads __typename, then
 * applies whichever type-conditioned fragment matches: the shared OperationStatus fields, or the
 * reason of an EmployeeProfileUpdateError. The private lists come before __root so they are set
 * when __root is built.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.fragment.selections.OperationStatusFragmentSelections
import works.temper.core.apollo.type.EmployeeProfileUpdate
import works.temper.core.apollo.type.GraphQLString

public object PostUpdateBirthInfoMutationSelections {
  /**
   * Applies only when the result is an EmployeeProfileUpdateError, and then reads its non-null
   * reason.
   */
  private val __onEmployeeProfileUpdateError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the concrete type is known. A fragment applies only when that name
   * is in its possibleTypes; for example, a result typed EmployeeProfileUpdateError gets reason
   * but none of the OperationStatus fields, and an OperationStatus gets the reverse.
   */
  private val __updateBirthInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OperationStatus",
      possibleTypes = listOf(
      "OperationStatus"
      )
    )
    .selections(OperationStatusFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeeProfileUpdateError",
      possibleTypes = listOf(
      "EmployeeProfileUpdateError"
      )
    )
    .selections(__onEmployeeProfileUpdateError)
    .build()
  )

  /**
   * birth_date serves as both the argument name and the variable name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateBirthInformation",
      type = EmployeeProfileUpdate.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("birth_date", CompiledVariable("birth_date")).build()
    ))
    .selections(__updateBirthInformation)
    .build()
  )
}
