/*
 * Defines a GraphQL mutation that submits an email for login and reads back a result whose
 * concrete type can vary. The email goes out through the variables adapter, and the response
 * adapter builds Data. In Data, SubmitEmail always carries __typename and may carry the
 * MissingStep fragment; rootField roots these selections at the Mutation type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostLoginEmailMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostLoginEmailMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostLoginEmailMutationSelections

data class PostLoginEmailMutation(
  val email: String,
) : Mutation<PostLoginEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostLoginEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostLoginEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
      .selections(PostLoginEmailMutationSelections.__root)
      .build()

  data class Data(
    val submitEmail: SubmitEmail,
  ) : Mutation.Data

  /**
   * Holds the fields selected by the inline fragment on MissingStep, which here is only its url.
   */
  data class OnMissingStep(
    val url: String,
  )

  /**
   * onMissingStep is null when the returned type does not match MissingStep, so callers check it
   * (or __typename) before reading url.
   */
  data class SubmitEmail(
    val __typename: String,
    val onMissingStep: OnMissingStep?,
  )

  companion object {
    const val OPERATION_ID: String =
        "cd434a475e7cddf0d6343584860bb52ef42072cfa1a914f2ad6fa99b760b0703"

    val OPERATION_DOCUMENT: String
      get() = "mutation postLoginEmail(${'$'}email: String!) { submitEmail(email: ${'$'}email) { __typename ... on MissingStep { url } } }"

    const val OPERATION_NAME: String = "postLoginEmail"
  }
}
