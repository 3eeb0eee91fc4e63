/*
 * Describes the social security number mutation as compiled selections. updateSocialSecurityNumber
 * returns a non-null EmployeeProfileUpdate. Its nested list selects __typename and two fragments,
 * each limited to one possible type, so a response yields either the OperationStatus fields or an
 * EmployeeProfileUpdateError reason.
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

public object PostUpdateSSNMutationSelections {
  /**
   * Selections used only when the result's type is EmployeeProfileUpdateError: a non-null reason
   * string.
   */
  private val __onEmployeeProfileUpdateError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The order is __typename first, then the fragments; the typename tells which of OperationStatus
   * or EmployeeProfileUpdateError the object is, and so which fragment's fields are expected.
   */
  private val __updateSocialSecurityNumber: List<CompiledSelection> = listOf(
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
   * The root field is non-null, so a successful response always carries one of the two fragment
   * types beneath it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSocialSecurityNumber",
      type = EmployeeProfileUpdate.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("ssn", CompiledVariable("iban")).build()
    ))
    .selections(__updateSocialSecurityNumber)
    .build()
  )
}
