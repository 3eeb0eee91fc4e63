/*
 * Sends one MRZ string as a GraphQL mutation and models the server's union-typed reply. The
 * variables adapter writes mrzCode as the request variable, and the response adapter parses the
 * JSON reply into Data. rootField ties that parsing to the selection set declared for the Mutation
 * type. The companion object holds the operation text, name and id that the overrides return.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.adapter.PostVerifyDocumentMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostVerifyDocumentMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostVerifyDocumentMutationSelections

data class PostVerifyDocumentMutation(
  val mrzCode: String
) : Mutation<PostVerifyDocumentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Delegates to the variables adapter, which writes this instance's mrzCode as the variable
    // named in the operation text.
    PostVerifyDocumentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostVerifyDocumentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(PostVerifyDocumentMutationSelections.__root)
    .build()

  data class Data(
    val verifyIDDocument: VerifyIDDocument
  ) : Mutation.Data

  /**
   * __typename names the concrete result type, and only the matching fragment field is expected to
   * be filled; for example, a reply with __typename MrzParseError sets onMrzParseError and leaves
   * the other two null.
   */
  data class VerifyIDDocument(
    val __typename: String,
    val onIdDocument: OnIdDocument?,
    val onVerificationFailed: OnVerificationFailed?,
    val onMrzParseError: OnMrzParseError?
  )

  data class OnIdDocument(
    val id: String?
  )

  data class OnVerificationFailed(
    @Deprecated(
      message = "Now `uploadIDFront` mutation `id` parameter is optional.",
    )
    val id_document: Id_document?,
    val reason: String,
    @Deprecated(
      message = "Use `reason_key` property instead.",
    )
    val field: String
  )

  data class Id_document(
    val id: String?
  )

  data class OnMrzParseError(
    @Deprecated(
      message = "Now `uploadIDFront` mutation `id` parameter is optional.",
    )
    val id_document: Id_document1?,
    val reason: String
  )

  data class Id_document1(
    val id: String?
  )

  companion object {
    /**
     * Returned by id(); a server that supports persisted queries can match on this string instead
     * of the full document text.
     */
    const val OPERATION_ID: String =
        "22e93d7021c3f6a380ad47baf8cde31dd88836e7f8240d0b808d6c5a62919849"

    /**
     * ${'$'} emits a literal dollar sign, so Kotlin does not treat $mrzCode as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation postVerifyDocument(${'$'}mrzCode: String!) { verifyIDDocument(mrz: ${'$'}mrzCode) { __typename ... on IdDocument { id } ... on VerificationFailed { id_document { id } reason field } ... on MrzParseError { id_document { id } reason } } }"

    const val OPERATION_NAME: String = "postVerifyDocument"
  }
}
