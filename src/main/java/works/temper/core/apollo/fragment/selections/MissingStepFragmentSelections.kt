/*
 * Lists the one selection of its fragment: a non-null string url, so a response with that field
 * missing or null does not match the declared type.
 */
package works.temper.core.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import works.temper.core.apollo.type.GraphQLString

object MissingStepFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    
    ).build()
  )
}
