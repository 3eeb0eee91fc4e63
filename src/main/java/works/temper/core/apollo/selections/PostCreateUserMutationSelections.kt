/*
 * Describes the createUser mutation: one input object built from three operation variables, with
 * the result read only for its access_token string.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.AccessToken
import works.temper.core.apollo.type.GraphQLString

object PostCreateUserMutationSelections {
  private val __createUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "access_token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Input keys use the schema's snake_case while the variables are camelCase, so first_name takes
   * firstName and last_name takes lastName; email maps one to one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createUser",
      type = AccessToken.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "email" to CompiledVariable("email"),
          "first_name" to CompiledVariable("firstName"),
          "last_name" to CompiledVariable("lastName")
        )
      ).build()
    )).selections(__createUser).build()
  )
}
