/*
 * Defines a GraphQL mutation that creates a user from an email, a first name and a last name, and
 * reads back an access token, in the form Apollo Kotlin expects of an operation. The client takes
 * the text and name from the companion object. It writes the three constructor properties as
 * variables through the variables adapter and parses the reply into Data through the response
 * adapter, while rootField anchors those selections at the Mutation root type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostCreateUserMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostCreateUserMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostCreateUserMutationSelections

data class PostCreateUserMutation(
  val email: String,
  val firstName: String,
  val lastName: String,
) : Mutation<PostCreateUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostCreateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostCreateUserMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and carries the selections for createUser and its access_token.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
      .selections(PostCreateUserMutationSelections.__root)
      .build()

  data class Data(
    val createUser: CreateUser,
  ) : Mutation.Data

  data class CreateUser(
    val access_token: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "119f7541818563a7fc2ddaa736532e65403405f8ba4dfffc4164d8f1f95423d7"

    /**
     * Each escaped dollar sign becomes a literal one, so $email, $firstName and $lastName are
     * GraphQL variables; the camelCase variables are passed to the snake_case first_name and
     * last_name input fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation postCreateUser(${'$'}email: String!, ${'$'}firstName: String!, ${'$'}lastName: String!) { createUser(input: { email: ${'$'}email first_name: ${'$'}firstName last_name: ${'$'}lastName } ) { access_token } }"

    const val OPERATION_NAME: String = "postCreateUser"
  }
}
