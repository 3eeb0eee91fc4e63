/*
 * Describes the response of a query for the latest terms and conditions version, reading its
 * required `id` and `contents`. The child list is declared before `__root`, which refers to it.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.TermsConditionsVersion

public object LatestTermsAndConditionsQuerySelections {
  private val __latestTermsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contents",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The field takes no arguments, so these selections draw nothing from the operation variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latestTermsAndConditions",
      type = TermsConditionsVersion.type.notNull()
    ).selections(
      selections = __latestTermsAndConditions
    ).build()
  )
}
