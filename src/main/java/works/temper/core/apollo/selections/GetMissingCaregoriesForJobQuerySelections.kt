/*
 * Describes the selection tree for a query that reads the missingExperienceForJob field for the
 * job given by the id variable. It takes each returned JobCategory's id and name.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.JobCategory

object GetMissingCaregoriesForJobQuerySelections {
  /**
   * Every category in the result must carry both its id and its name.
   */
  private val __missingExperienceForJob: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = HashID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The root field is a non-null list of non-null JobCategory entries, so an empty result has to
   * arrive as an empty list rather than null. Its id argument is taken from the operation variable
   * id.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "missingExperienceForJob",
          type = JobCategory.type.notNull().list().notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "id",
              value = CompiledVariable("id")
          ).build()
      )).selections(__missingExperienceForJob).build()
  )
}
