/*
 * Models a mutation that sends one home address input object and reads back the id of the updated
 * record, as an Apollo Kotlin Mutation. The whole AddressEmployeeHomeAddressInput goes as a single
 * variable through serializeVariables, whose adapter writes its contents, and the reply is parsed
 * into Data with one UpdateEmployeeHomeAddress.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUpdateEmployeeHomeAddressMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUpdateEmployeeHomeAddressMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostUpdateEmployeeHomeAddressMutationSelections
import works.temper.core.apollo.type.AddressEmployeeHomeAddressInput
import works.temper.core.apollo.type.HashID

/**
 * The postUpdateEmployeeHomeAddress mutation: document from PostUpdateEmployeeHomeAddressMutationSelections, response through PostUpdateEmployeeHomeAddressMutation_ResponseAdapter.
 */
data class PostUpdateEmployeeHomeAddressMutation(
  val input: AddressEmployeeHomeAddressInput?
) : Mutation<PostUpdateEmployeeHomeAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * input may be null and the document declares $input without !, so a null input is a legal
   * value; it is not wrapped in Optional, so it cannot be marked absent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateEmployeeHomeAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateEmployeeHomeAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUpdateEmployeeHomeAddressMutationSelections.__root)
    .build()

  /**
   * updateEmployeeHomeAddress is non-null, so callers can read its id without a null check.
   */
  data class Data(
    val updateEmployeeHomeAddress: UpdateEmployeeHomeAddress
  ) : Mutation.Data

  data class UpdateEmployeeHomeAddress(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "03d628ada91f8a3175cbecc68b79c5f11041cc89af5fad316f5598da7eb91b44"

    /**
     * The document names the input type but not its fields, so what is sent inside it is whatever
     * the variables adapter writes for AddressEmployeeHomeAddressInput.
     */
    const val OPERATION_DOCUMENT: String = "mutation postUpdateEmployeeHomeAddress(\$input: AddressEmployeeHomeAddressInput) { updateEmployeeHomeAddress(input: \$input) { id } }"

    const val OPERATION_NAME: String = "postUpdateEmployeeHomeAddress"
  }
}
