/*
 * Describes a one-field fragment: a non-null boolean status, so a response with that field missing
 * or null does not match the declared type.
 */
package works.temper.core.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import works.temper.core.apollo.type.GraphQLBoolean

object OperationStatusFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    
    ).build()
  )
}
