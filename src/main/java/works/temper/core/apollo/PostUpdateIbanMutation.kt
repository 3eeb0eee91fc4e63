/*
 * Models a mutation that sends an IBAN and reads back either an operation status or a profile
 * update error, as an Apollo Kotlin Mutation. serializeVariables writes iban through the variables
 * adapter; adapter() parses the reply into Data, where UpdateIbanInformation carries __typename
 * plus one nullable field per possible result kind.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUpdateIbanMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUpdateIbanMutation_VariablesAdapter
import works.temper.core.apollo.fragment.OperationStatusFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.PostUpdateIbanMutationSelections

/**
 * The postUpdateIban mutation: document from PostUpdateIbanMutationSelections, response through PostUpdateIbanMutation_ResponseAdapter.
 */
data class PostUpdateIbanMutation(
  val iban: String
) : Mutation<PostUpdateIbanMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateIbanMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateIbanMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUpdateIbanMutationSelections.__root)
    .build()

  data class Data(
    val updateIbanInformation: UpdateIbanInformation
  ) : Mutation.Data

  /**
   * The document asks for reason only on the EmployeeProfileUpdateError case, so this class stands
   * for that branch alone.
   */
  data class OnEmployeeProfileUpdateError(
    val reason: String
  )

  /**
   * operationStatusFragment stands for the OperationStatus case and onEmployeeProfileUpdateError
   * for the error case; both are nullable, so callers check __typename or null-ness before reading
   * status or reason.
   */
  data class UpdateIbanInformation(
    val __typename: String,
    val onEmployeeProfileUpdateError: OnEmployeeProfileUpdateError?,
    val operationStatusFragment: works.temper.core.apollo.fragment.OperationStatusFragment?
  )

  companion object {
    const val OPERATION_ID: String = "f360884cfb020865ce2eb9c8d0e60e69c4e03146c5e692b3b6c9e90f211c62ad"

    /**
     * The fragment definition follows the operation in the same string because the operation
     * spreads ...OperationStatusFragment; changing the fragment's fields means changing this text
     * and the OperationStatusFragment type together.
     */
    const val OPERATION_DOCUMENT: String = "mutation postUpdateIban(\$iban: String!) { updateIbanInformation(iban: \$iban) { __typename ...OperationStatusFragment ... on EmployeeProfileUpdateError { reason } } }  fragment OperationStatusFragment on OperationStatus { status }"

    const val OPERATION_NAME: String = "postUpdateIban"
  }
}
