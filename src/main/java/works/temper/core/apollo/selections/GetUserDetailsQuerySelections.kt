/*
 * Describes the response of a query for the current account through `me`, whose fields are read
 * only when the returned object is a `User`. `__home_address` feeds `__onUser`, which feeds the
 * `User` fragment in `__me`, which `__root` attaches to the `me` field. Each list is declared
 * before the list that uses it, so all of them are initialised in time.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.Address
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Me

public object GetUserDetailsQuerySelections {
  private val __home_address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zip_code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * `iban` and `home_address` are nullable, so a user may come back without either. When
   * `home_address` is present, its `zip_code` and `number` are both required.
   */
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iban",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "home_address",
      type = Address.type
    ).selections(
      selections = __home_address
    ).build()
  )

  /**
   * If `__typename` names any type other than `User`, the fragment does not apply and only
   * `__typename` is available for `me`.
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
