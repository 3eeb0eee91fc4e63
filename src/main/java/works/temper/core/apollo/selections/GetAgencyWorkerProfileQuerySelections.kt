/*
 * Describes getEmployeeProfile, whose result may be one of two concrete types: __typename is
 * selected next to two inline fragments, and the runtime uses it to pick which fragment applies,
 * reading id for an Employee or url for a MissingStep.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import works.temper.core.apollo.type.EmployeeProfile
import works.temper.core.apollo.type.GraphQLString

object GetAgencyWorkerProfileQuerySelections {
  private val __onEmployee: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLString.type.notNull())
    .build()
  )

  private val __onMissingStep: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type.notNull())
    .build()
  )

  private val __getEmployeeProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Employee",
      possibleTypes = listOf("Employee")
    )
    .selections(__onEmployee)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MissingStep",
      possibleTypes = listOf("MissingStep")
    )
    .selections(__onMissingStep)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "getEmployeeProfile", type =
        EmployeeProfile.type.notNull()
    )
    .selections(__getEmployeeProfile)
    .build()
  )
}
