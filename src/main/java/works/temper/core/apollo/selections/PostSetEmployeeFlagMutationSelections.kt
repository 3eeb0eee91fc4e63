/*
 * Describes the setEmployeeFlag mutation as a single compiled field that takes flag and value from
 * the employeeFlag and value variables and returns a non-null Boolean.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLBoolean

public object PostSetEmployeeFlagMutationSelections {
  /**
   * The result is a scalar, so no nested selections follow; each CompiledVariable holds only a
   * variable name, which is bound to a value from the operation's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setEmployeeFlag",
      type = GraphQLBoolean.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("flag", CompiledVariable("employeeFlag")).build(),
      CompiledArgument.Builder("value", CompiledVariable("value")).build()
    ))
    .build()
  )
}
