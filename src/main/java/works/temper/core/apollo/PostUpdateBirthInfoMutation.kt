/*
 * Models a mutation that sends a birth date and reads back a result that is either an operation
 * status or a profile update error, as an Apollo Kotlin Mutation. serializeVariables writes
 * birth_date, adapter() parses the reply into Data, and the result splits into a fragment field
 * and an inline-fragment field, with __typename telling which kind came back.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUpdateBirthInfoMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUpdateBirthInfoMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostUpdateBirthInfoMutationSelections

/**
 * The postUpdateBirthInfo mutation: document from PostUpdateBirthInfoMutationSelections, response through PostUpdateBirthInfoMutation_ResponseAdapter.
 */
data class PostUpdateBirthInfoMutation(
  val birth_date: String
) : Mutation<PostUpdateBirthInfoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateBirthInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateBirthInfoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUpdateBirthInfoMutationSelections.__root)
    .build()

  data class Data(
    val updateBirthInformation: UpdateBirthInformation
  ) : Mutation.Data

  /**
   * Holds the reason text, which the document only asks for when the result is an
   * EmployeeProfileUpdateError.
   */
  data class OnEmployeeProfileUpdateError(
    val reason: String
  )

  /**
   * Only __typename is non-null; operationStatusFragment matches the OperationStatus case and
   * onEmployeeProfileUpdateError the error case, so a caller checks __typename or which of the two
   * is non-null before reading status or reason.
   */
  data class UpdateBirthInformation(
    val onEmployeeProfileUpdateError: OnEmployeeProfileUpdateError?,
    val operationStatusFragment: works.temper.core.apollo.fragment.OperationStatusFragment?,
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String = "22d2ad836e852cec78500f7df0531e2ec5f5ddf090430727f6cd63371dc4a63a"

    /**
     * The fragment definition is appended after the operation because the operation spreads
     * ...OperationStatusFragment and both must travel in the same document; birth_date is sent as
     * a plain String!.
     */
    const val OPERATION_DOCUMENT: String = "mutation postUpdateBirthInfo(\$birth_date: String!) { updateBirthInformation(birth_date: \$birth_date) { __typename ...OperationStatusFragment ... on EmployeeProfileUpdateError { reason } } }  fragment OperationStatusFragment on OperationStatus { status }"

    const val OPERATION_NAME: String = "postUpdateBirthInfo"
  }
}
