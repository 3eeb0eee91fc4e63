/*
 * Describes the fields that the job sections query requests. It asks for a non-null list of
 * TelbeTo sections, each with an id, a name and a non-null list of categories that each give an id
 * and a name.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.JobCategory
import works.temper.core.apollo.type.TelbeTo

public object GetJobSectionsQuerySelections {
  /**
   * Category entries inside a section; both id and name are non-null.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __jobSections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "categories",
      type = JobCategory.type.notNull().list().notNull()
    ).selections(__categories).build()
  )

  /**
   * Entry point that takes no arguments or variables. The lists it uses are declared above it
   * because initializers run in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobSections",
      type = TelbeTo.type.notNull().list().notNull()
    ).selections(__jobSections).build()
  )
}
