/*
 * Models a login mutation that sends an email and a password and reads back an access token, in
 * the form the Apollo Kotlin client runs. The client takes the fixed identifier, document and name
 * from the instance, calls serializeVariables to write email and password as JSON variables, and
 * parses the reply with adapter() into Data holding one Login. The property names, the variables
 * adapter and the document must agree on the variable names.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostLoginEmailWithPasswordMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostLoginEmailWithPasswordMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostLoginEmailWithPasswordMutationSelections

/**
 * The postLoginEmailWithPassword mutation: document from PostLoginEmailWithPasswordMutationSelections, response through PostLoginEmailWithPasswordMutation_ResponseAdapter.
 */
data class PostLoginEmailWithPasswordMutation(
  val email: String,
  val password: String
) : Mutation<PostLoginEmailWithPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostLoginEmailWithPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostLoginEmailWithPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree given here and OPERATION_DOCUMENT describe the same fields, so a change to
   * one needs the same change in the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostLoginEmailWithPasswordMutationSelections.__root)
    .build()

  data class Data(
    val login: Login
  ) : Mutation.Data

  /**
   * Both fields are non-null, as the document asks for __typename and access_token on login, where
   * the email is passed as the username argument.
   */
  data class Login(
    val __typename: String,
    val access_token: String
  )

  companion object {
    const val OPERATION_ID: String = "8ef9832cedd540a8bff41e951049c310935c455a97ca8d4ed50e1b07b28ddebb"

    /**
     * The backslashes keep Kotlin from treating $email and $password as string templates, so the
     * GraphQL variable names reach the server as written.
     */
    const val OPERATION_DOCUMENT: String = "mutation postLoginEmailWithPassword(\$email: String!, \$password: String!) { login(input: { username: \$email password: \$password }) { __typename access_token } }"

    const val OPERATION_NAME: String = "postLoginEmailWithPassword"
  }
}
