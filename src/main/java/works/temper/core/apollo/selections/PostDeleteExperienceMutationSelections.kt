/*
 * Describes the deleteExperience mutation as one non-null Boolean field. Its argument is named id
 * in the schema but is filled from the operation variable experienceId, so callers must supply
 * experienceId.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLBoolean

object PostDeleteExperienceMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteExperience",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("experienceId")
      ).build()
    )).build()
  )
}
