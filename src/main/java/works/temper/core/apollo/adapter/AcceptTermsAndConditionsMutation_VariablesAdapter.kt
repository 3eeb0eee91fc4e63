/*
 * Writes the single variable of AcceptTermsAndConditionsMutation as one JSON name and value pair,
 * using whatever adapter is registered for the HashID scalar.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.AcceptTermsAndConditionsMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of AcceptTermsAndConditionsMutation; absent optional variables are left out.
 */
object AcceptTermsAndConditionsMutation_VariablesAdapter : Adapter<AcceptTermsAndConditionsMutation> {
  // Variables are written but never parsed, so reading them back always throws.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTermsAndConditionsMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AcceptTermsAndConditionsMutation) {
    writer.name("terms_conditions_id")
    // The value comes from the mutation's id property and is written under terms_conditions_id;
    // the name must be written before the value, and looking up the HashID adapter lets a custom
    // scalar mapping control the output.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
  }
}
