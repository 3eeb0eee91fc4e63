/*
 * Same shape as the currency selections, with non-null currency and amount fields, except that
 * currency is declared with the AllowedCurrency schema type instead of a plain string.
 */
package works.temper.core.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import works.temper.core.apollo.type.AllowedCurrency
import works.temper.core.apollo.type.GraphQLFloat

object MoneyFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = AllowedCurrency.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    
    ).build()
  )
}
