/*
 * Describes the tax-deduction preference mutation as compiled selections.
 * updateTaxDeductionPreferenceInformation sends a single argument and returns a non-null
 * EmployeeProfileUpdate. Beneath it, __typename picks between the shared OperationStatus fragment
 * and an EmployeeProfileUpdateError that carries a reason. Each private list is declared above the
 * list that uses it, because object properties are set in order.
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

public object PostUpdateTaxDeductionPreferenceMutationSelections {
  /**
   * Applies only to an EmployeeProfileUpdateError result; reason is non-null there.
   */
  private val __onEmployeeProfileUpdateError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * For example, if __typename is OperationStatus, only the OperationStatusFragmentSelections
   * fields apply; if it is EmployeeProfileUpdateError, only reason does.
   */
  private val __updateTaxDeductionPreferenceInformation: List<CompiledSelection> = listOf(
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
   * agree_to_tax_deduction is filled from the isAgree variable; the argument name and the variable
   * name differ, so each must be kept in step with its own side.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateTaxDeductionPreferenceInformation",
      type = EmployeeProfileUpdate.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("agree_to_tax_deduction", CompiledVariable("isAgree")).build()
    ))
    .selections(__updateTaxDeductionPreferenceInformation)
    .build()
  )
}
