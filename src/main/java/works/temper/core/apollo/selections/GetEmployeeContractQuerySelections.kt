/*
 * Describes getEmployeeContract, whose result is one of two concrete types: an EmployeeContract
 * yields a link, and an EmployeeContractError yields a reason. __typename is selected alongside,
 * and the runtime uses it to decide which inline fragment's fields to read. The query takes no
 * arguments.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import works.temper.core.apollo.type.CurrentEmployeeContract
import works.temper.core.apollo.type.GraphQLString

object GetEmployeeContractQuerySelections {
  /**
   * Declared before __getEmployeeContract, which refers to it; moving it below would leave that
   * list holding null, since object properties initialize from top to bottom.
   */
  private val __onEmployeeContract: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "link", type = GraphQLString.type.notNull())
    .build()
  )

  private val __onEmployeeContractError: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "reason", type = GraphQLString.type.notNull())
    .build()
  )

  private val __getEmployeeContract: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeeContract",
      possibleTypes = listOf("EmployeeContract")
    )
    .selections(__onEmployeeContract)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeeContractError",
      possibleTypes = listOf("EmployeeContractError")
    )
    .selections(__onEmployeeContractError)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "getEmployeeContract", type =
        CurrentEmployeeContract.type.notNull()
    )
    .selections(__getEmployeeContract)
    .build()
  )
}
