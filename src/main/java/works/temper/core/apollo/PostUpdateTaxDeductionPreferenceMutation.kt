/*
 * Models a mutation that sends a yes-or-no choice on tax deduction and reads back either an
 * operation status or a profile update error, as an Apollo Kotlin Mutation. serializeVariables
 * writes isAgree through the variables adapter, and adapter() parses the reply into Data whose
 * result carries __typename, a status fragment field and an error field. The two nullable result
 * fields follow the two branches the document selects, and __typename names the branch the server
 * returned.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUpdateTaxDeductionPreferenceMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUpdateTaxDeductionPreferenceMutation_VariablesAdapter
import works.temper.core.apollo.fragment.OperationStatusFragment
import works.temper.core.apollo.fragment.OperationStatusFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.PostUpdateTaxDeductionPreferenceMutationSelections

/**
 * The postUpdateTaxDeductionPreference mutation: document from PostUpdateTaxDeductionPreferenceMutationSelections, response through PostUpdateTaxDeductionPreferenceMutation_ResponseAdapter.
 */
data class PostUpdateTaxDeductionPreferenceMutation(
  val isAgree: Boolean
) : Mutation<PostUpdateTaxDeductionPreferenceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * isAgree is a non-null Boolean, matching $isAgree: Boolean! in the document, so false is sent
   * as a real value and never as a missing variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateTaxDeductionPreferenceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateTaxDeductionPreferenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUpdateTaxDeductionPreferenceMutationSelections.__root)
    .build()

  data class Data(
    val updateTaxDeductionPreferenceInformation: UpdateTaxDeductionPreferenceInformation
  ) : Mutation.Data

  /**
   * The nullable fields mirror the two branches of the document's selection:
   * operationStatusFragment for OperationStatus, onEmployeeProfileUpdateError for
   * EmployeeProfileUpdateError; read __typename or check for null before using either.
   */
  data class UpdateTaxDeductionPreferenceInformation(
    val __typename: String,
    val onEmployeeProfileUpdateError: OnEmployeeProfileUpdateError?,
    val operationStatusFragment: OperationStatusFragment?
  )

  data class OnEmployeeProfileUpdateError(
    val reason: String
  )

  companion object {
    const val OPERATION_ID: String = "d4b25cf8e2d3b01acc20276ad7521720811e0968d3399e12cc42d0964243241f"

    /**
     * isAgree reaches the server as the agree_to_tax_deduction argument; the
     * OperationStatusFragment definition is appended because the selection spreads it.
     */
    const val OPERATION_DOCUMENT: String = "mutation postUpdateTaxDeductionPreference(\$isAgree: Boolean!) { updateTaxDeductionPreferenceInformation(agree_to_tax_deduction: \$isAgree) { __typename ...OperationStatusFragment ... on EmployeeProfileUpdateError { reason } } }  fragment OperationStatusFragment on OperationStatus { status }"

    const val OPERATION_NAME: String = "postUpdateTaxDeductionPreference"
  }
}
