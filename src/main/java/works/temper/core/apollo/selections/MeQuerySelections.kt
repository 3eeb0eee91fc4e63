/*
 * Describes the response of the `me` query, where the result can be a `User` or a `MissingStep`,
 * each read through its own inline fragment. `__onUser` and `__onMissingStep` are declared before
 * `__me`, so both are initialised when `__me` builds the two fragments. `__root` then attaches
 * `__me` to the `me` field.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Me

public object MeQuerySelections {
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build()
  )

  private val __onMissingStep: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * `__typename` decides which fragment applies. For a `User`, only `name` and `id` are present;
   * for a `MissingStep`, only `url`; for any other type, neither.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = __onUser
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MissingStep",
      possibleTypes = listOf("MissingStep")
    ).selections(
      selections = __onMissingStep
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = Me.type.notNull()
    ).selections(
      selections = __me
    ).build()
  )
}
