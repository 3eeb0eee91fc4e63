/*
 * Describes the setFreelancerFlag mutation as a single compiled field that takes flag and value
 * from variables and returns a non-null Boolean.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLBoolean

public object PostSetFreelancerFlagMutationSelections {
  /**
   * Argument names (flag, value) are the server's and variable names (freelancerFlag, value) are
   * the operation's, so renaming either side needs the matching change on the other.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setFreelancerFlag",
      type = GraphQLBoolean.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("flag", CompiledVariable("freelancerFlag")).build(),
      CompiledArgument.Builder("value", CompiledVariable("value")).build()
    ))
    .build()
  )
}
