/*
 * Models a mutation that sends one phone number and reads back the id of the updated record, as an
 * Apollo Kotlin Mutation. serializeVariables writes phoneNumber through the variables adapter,
 * adapter() parses the reply into Data with one UpdatePhoneNumber, and rootField() gives Apollo
 * the same field tree the document selects.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostPhoneNumberMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostPhoneNumberMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostPhoneNumberMutationSelections
import works.temper.core.apollo.type.HashID

/**
 * The postPhoneNumber mutation: document from PostPhoneNumberMutationSelections, response through PostPhoneNumberMutation_ResponseAdapter.
 */
data class PostPhoneNumberMutation(
  val phoneNumber: String
) : Mutation<PostPhoneNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares $phoneNumber as String!, matching the non-null property, and passes it
    // on as the phone_number argument; the adapter must write it under the name phoneNumber.
    PostPhoneNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostPhoneNumberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostPhoneNumberMutationSelections.__root)
    .build()

  data class Data(
    val updatePhoneNumber: UpdatePhoneNumber
  ) : Mutation.Data

  /**
   * Only id is selected, so a caller learns which record changed but none of its other fields.
   */
  data class UpdatePhoneNumber(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "d62b4569fa6e23f76a69e6c1780a04a1f38e15a32fe041490e2e736f422e7a94"

    const val OPERATION_DOCUMENT: String = "mutation postPhoneNumber(\$phoneNumber: String!) { updatePhoneNumber(phone_number: \$phoneNumber) { id } }"

    const val OPERATION_NAME: String = "postPhoneNumber"
  }
}
