/*
 * Models a mutation that sets a home address from a provider name and a provider key and reads
 * back its id and zip code, as an Apollo Kotlin Mutation. The two nullable strings go to the
 * variables adapter through serializeVariables, and the reply becomes Data with one
 * UpdateHomeAddressByAddressProvider. The document nests both variables in one input object rather
 * than passing them as separate arguments.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUpdateAddressMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUpdateAddressMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostUpdateAddressMutationSelections
import works.temper.core.apollo.type.HashID

/**
 * The postUpdateAddress mutation: document from PostUpdateAddressMutationSelections, response through PostUpdateAddressMutation_ResponseAdapter.
 */
data class PostUpdateAddressMutation(
  val addressProvider: String?,
  val addressKey: String?
) : Mutation<PostUpdateAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * addressProvider and addressKey are plain nullable Strings, not Optional, so neither can be
   * marked absent; a null is passed to the adapter like any other value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUpdateAddressMutationSelections.__root)
    .build()

  data class Data(
    val updateHomeAddressByAddressProvider: UpdateHomeAddressByAddressProvider
  ) : Mutation.Data

  /**
   * id and zip_code are both non-null here, so code reading them needs no null check.
   */
  data class UpdateHomeAddressByAddressProvider(
    val id: String,
    val zip_code: String
  )

  companion object {
    const val OPERATION_ID: String = "0fe637a24ea3f55af293c6e4af8fe70e836aab648c43308249deaa1b342e5e3b"

    /**
     * The input object maps addressProvider to address_provider and addressKey to address_key;
     * renaming a server-side field means editing this string, not the Kotlin properties.
     */
    const val OPERATION_DOCUMENT: String = "mutation postUpdateAddress(\$addressProvider: String, \$addressKey: String) { updateHomeAddressByAddressProvider(input: { address_provider: \$addressProvider address_key: \$addressKey }) { id zip_code } }"

    const val OPERATION_NAME: String = "postUpdateAddress"
  }
}
