/*
 * Models a mutation that sends a social security number and reads back either an operation status
 * or a profile update error, as an Apollo Kotlin Mutation. The value travels in the property iban
 * and the document variable $iban, and is passed to the ssn argument of
 * updateSocialSecurityNumber. The reply is parsed into Data, whose result holds __typename and one
 * nullable field per possible result kind.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUpdateSSNMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUpdateSSNMutation_VariablesAdapter
import works.temper.core.apollo.fragment.OperationStatusFragment
import works.temper.core.apollo.fragment.OperationStatusFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.PostUpdateSSNMutationSelections

/**
 * The postUpdateSSN mutation: document from PostUpdateSSNMutationSelections, response through PostUpdateSSNMutation_ResponseAdapter.
 */
data class PostUpdateSSNMutation(
  val iban: String
) : Mutation<PostUpdateSSNMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the iban property; its name has to match the $iban declared in
   * OPERATION_DOCUMENT, not the ssn argument name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateSSNMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateSSNMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUpdateSSNMutationSelections.__root)
    .build()

  data class Data(
    val updateSocialSecurityNumber: UpdateSocialSecurityNumber
  ) : Mutation.Data

  /**
   * operationStatusFragment uses the imported OperationStatusFragment type and matches the
   * OperationStatus case, onEmployeeProfileUpdateError the error case, so callers check __typename
   * or null-ness first.
   */
  data class UpdateSocialSecurityNumber(
    val __typename: String,
    val onEmployeeProfileUpdateError: OnEmployeeProfileUpdateError?,
    val operationStatusFragment: OperationStatusFragment?
  )

  /**
   * reason is the one field the document asks for on EmployeeProfileUpdateError.
   */
  data class OnEmployeeProfileUpdateError(
    val reason: String
  )

  companion object {
    const val OPERATION_ID: String = "01420d1c09f914c0500e87b7ce675e0e4f93a9191bbc0af2caba8f3a21a04dc6"

    const val OPERATION_DOCUMENT: String = "mutation postUpdateSSN(\$iban: String!) { updateSocialSecurityNumber(ssn: \$iban) { __typename ...OperationStatusFragment ... on EmployeeProfileUpdateError { reason } } }  fragment OperationStatusFragment on OperationStatus { status }"

    const val OPERATION_NAME: String = "postUpdateSSN"
  }
}
