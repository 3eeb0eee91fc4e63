/*
 * Describes the IBAN mutation as compiled selections. updateIbanInformation takes the iban
 * variable and returns a non-null EmployeeProfileUpdate, whose concrete type, read through
 * __typename, decides which fragment applies: the shared OperationStatus selections on
 * success-style results, or reason on an EmployeeProfileUpdateError. The lists are declared in
 * dependency order so each one exists before a later one refers to it.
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

public object PostUpdateIbanMutationSelections {
  /**
   * Read only for an EmployeeProfileUpdateError result, and then only its non-null reason.
   */
  private val __onEmployeeProfileUpdateError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The two fragments each list a single possible type, so at most one applies to a given
   * response; __typename has to stay selected for that choice to be made.
   */
  private val __updateIbanInformation: List<CompiledSelection> = listOf(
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
   * iban is both the argument name and the variable name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateIbanInformation",
      type = EmployeeProfileUpdate.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("iban", CompiledVariable("iban")).build()
    ))
    .selections(__updateIbanInformation)
    .build()
  )
}
