/*
 * Describes the getVerificationApplicant mutation, which takes no arguments and returns a non-null
 * IdApplicant. The result is read through __getVerificationApplicant, where __typename selects
 * between an IdCheckApplicant fragment yielding token and an IdVerificationError fragment yielding
 * reason. The lists are built upward, leaf fragments first and __root last, because object
 * properties initialize in declaration order.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.IdApplicant

object PostIxsafenVerificationApplicantMutationSelections {
  private val __onIdCheckApplicant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onIdVerificationError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Any other concrete type comes back with only __typename.
   */
  private val __getVerificationApplicant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IdCheckApplicant",
      possibleTypes = listOf("IdCheckApplicant")
    ).selections(__onIdCheckApplicant).build(),
    CompiledFragment.Builder(
      typeCondition = "IdVerificationError",
      possibleTypes = listOf("IdVerificationError")
    ).selections(__onIdVerificationError).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getVerificationApplicant",
      type = IdApplicant.type.notNull()
    ).selections(__getVerificationApplicant).build()
  )
}
