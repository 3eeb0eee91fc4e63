/*
 * Declares, as Apollo compiled selections, the two non-null fields a currency fragment reads: a
 * string currency and a float amount; the planning match and shift selections embed this list.
 */
package works.temper.core.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import works.temper.core.apollo.type.GraphQLFloat
import works.temper.core.apollo.type.GraphQLString

object CurrencyFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    
    ).build()
  )
}
