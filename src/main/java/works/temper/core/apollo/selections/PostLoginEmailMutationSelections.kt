/*
 * Describes the submitEmail mutation, whose email argument comes from the operation variable
 * email. The non-null SubmitEmailResponse result is read through __submitEmail, which holds
 * __typename and a single MissingStep fragment carrying url.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.SubmitEmailResponse

object PostLoginEmailMutationSelections {
  private val __onMissingStep: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only MissingStep has a fragment here, so for any other returned type __typename is the only
   * field read, and callers have to tell those types apart by it.
   */
  private val __submitEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MissingStep",
      possibleTypes = listOf("MissingStep")
    ).selections(__onMissingStep).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitEmail",
      type = SubmitEmailResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build()
    )).selections(__submitEmail).build()
  )
}
