/*
 * Describes one GraphQL mutation that accepts a terms-and-conditions record by its id and reads
 * back the accepted record's id. A client sends it using id(), name() and document(), writes the
 * single variable through serializeVariables, and parses the reply into Data with adapter().
 * rootField() gives the same reply as a field tree rooted at the schema's Mutation type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.AcceptTermsAndConditionsMutation_ResponseAdapter
import works.temper.core.apollo.adapter.AcceptTermsAndConditionsMutation_VariablesAdapter
import works.temper.core.apollo.selections.AcceptTermsAndConditionsMutationSelections
import works.temper.core.apollo.type.HashID

/**
 * The AcceptTermsAndConditions mutation: document from AcceptTermsAndConditionsMutationSelections, response through AcceptTermsAndConditionsMutation_ResponseAdapter.
 */
data class AcceptTermsAndConditionsMutation(
  val id: String
) : Mutation<AcceptTermsAndConditionsMutation.Data> {
  /**
   * Returns the operation's identifier, not the terms id held in the id property.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document's variable is $terms_conditions_id while the property is id, so the variables
    // adapter must write the value under the document's name.
    AcceptTermsAndConditionsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AcceptTermsAndConditionsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = AcceptTermsAndConditionsMutationSelections.__root)
    .build()

  data class Data(
    val acceptTermsAndConditions: AcceptTermsAndConditions
  ) : Mutation.Data

  data class AcceptTermsAndConditions(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "7afaf3d1f1934295c5e41a463741bbf8e168aff6b3b2c125652b871f80a73a3f"

    const val OPERATION_DOCUMENT: String = "mutation AcceptTermsAndConditions(\$terms_conditions_id: HashID!) { acceptTermsAndConditions(terms_conditions_id: \$terms_conditions_id) { id } }"

    const val OPERATION_NAME: String = "AcceptTermsAndConditions"
  }
}
