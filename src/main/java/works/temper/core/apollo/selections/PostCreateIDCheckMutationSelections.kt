/*
 * Describes the createIdCheck mutation, which takes no arguments and returns a non-null
 * IdentityCheck. __root selects that field and reads it through __createIdCheck, where __typename
 * decides between two inline fragments: VerificationCheck yields checkId and IdVerificationError
 * yields reason. A response of any other type gets only __typename. The per-type lists come before
 * the lists that use them, so each is initialized before it is referenced.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.IdentityCheck

object PostCreateIDCheckMutationSelections {
  private val __onVerificationCheck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onIdVerificationError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __createIdCheck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VerificationCheck",
      possibleTypes = listOf("VerificationCheck")
    ).selections(__onVerificationCheck).build(),
    CompiledFragment.Builder(
      typeCondition = "IdVerificationError",
      possibleTypes = listOf("IdVerificationError")
    ).selections(__onIdVerificationError).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createIdCheck",
      type = IdentityCheck.type.notNull()
    ).selections(__createIdCheck).build()
  )
}
