/*
 * Serializes the single required string variable of PostUpdateSSNMutation into the variables
 * object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostUpdateSSNMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostUpdateSSNMutation; absent optional variables are left out.
 */
object PostUpdateSSNMutation_VariablesAdapter : Adapter<PostUpdateSSNMutation> {
  // Variables are input-only, so this always throws.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSSNMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostUpdateSSNMutation) {
    writer.name("iban")
    // The property iban is written under the key "iban" as a plain JSON string through
    // StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.iban)
  }
}
