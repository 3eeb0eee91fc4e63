/*
 * Describes the job query: the jobId variable is passed as the id argument, and from the returned
 * job only its clothing_regulations are read, each as an id and a name.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import works.temper.core.apollo.type.Appearance
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Job

object GetClothingRegulationsQuerySelections {
  private val __clothing_regulations: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = HashID.type.notNull())
    .build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull())
    .build()
  )

  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "clothing_regulations", type =
        Appearance.type.notNull().list().notNull()
    )
    .selections(__clothing_regulations)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "job", type = Job.type.notNull())
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("jobId")).build()
    ))
    .selections(__job)
    .build()
  )
}
