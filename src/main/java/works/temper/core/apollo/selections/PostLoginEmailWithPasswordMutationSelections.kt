/*
 * Describes the login mutation, which sends one input object and reads back a non-null
 * AuthPayload.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.AuthPayload
import works.temper.core.apollo.type.GraphQLString

object PostLoginEmailWithPasswordMutationSelections {
  /**
   * Both fields are plain selections without fragments, so __typename and access_token are read
   * whatever the returned type is.
   */
  private val __login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "access_token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The schema key username is filled from the operation variable email, not from a variable named
   * username, so renaming that variable means changing this string.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type = AuthPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "username" to CompiledVariable("email"),
          "password" to CompiledVariable("password")
        )
      ).build()
    )).selections(__login).build()
  )
}
