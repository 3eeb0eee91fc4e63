/*
 * Describes a GraphQL mutation that submits a VAT id and reads back one of three kinds of outcome.
 * The runtime sends OPERATION_DOCUMENT with the vatId variable written by the variables adapter.
 * The response adapter returned by adapter() then fills Data, following the selections that
 * rootField() ties to the Mutation root type. The result's concrete type is reported in
 * __typename, and only the fragment matching that type carries fields.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import works.temper.core.apollo.adapter.PostVATIdMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostVATIdMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostVATIdMutationSelections

data class PostVATIdMutation(
  val vatId: String
) : Mutation<PostVATIdMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = PostVATIdMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = works.temper.core.apollo.type.Mutation.type
    )
    .selections(selections = PostVATIdMutationSelections.__root)
    .build()
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostVATIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "38ab6ddbe607c5ea87b8b824967a2a1c80be8808224a8fa036dfca92bf617f19"

    /**
     * The variable vatId is passed to the server argument vat_id, and each inline fragment asks
     * for different fields: an id for Freelancer, and a reason for either failure type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation postVATId(${'$'}vatId: String!) { submitVatID(vat_id: ${'$'}vatId) { __typename ... on Freelancer { id } ... on VatVerificationFailed { reason } ... on VatVerificationServiceNotAvailable { reason } } }"

    const val OPERATION_NAME: String = "postVATId"
  }

  data class Data(
    val submitVatID: SubmitVatID
  ) : Mutation.Data

  /**
   * __typename is always filled, and an on-field is filled only when the concrete type matches its
   * fragment. For example, a VatVerificationFailed reply sets onVatVerificationFailed with its
   * reason and leaves onFreelancer and onVatVerificationServiceNotAvailable null.
   */
  data class SubmitVatID(
    val __typename: String,
    val onFreelancer: OnFreelancer?,
    val onVatVerificationFailed: OnVatVerificationFailed?,
    val onVatVerificationServiceNotAvailable: OnVatVerificationServiceNotAvailable?
  )

  data class OnFreelancer(
    val id: String
  )

  /**
   * The reason is non-nullable here, so a matching reply must supply it for parsing to succeed.
   */
  data class OnVatVerificationFailed(
    val reason: String
  )

  data class OnVatVerificationServiceNotAvailable(
    val reason: String
  )
}
