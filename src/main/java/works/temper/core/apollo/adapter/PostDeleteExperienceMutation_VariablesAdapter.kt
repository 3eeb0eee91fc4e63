/*
 * Serializes the experienceId variable of PostDeleteExperienceMutation into the variables object
 * as a HashID custom scalar.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import works.temper.core.apollo.PostDeleteExperienceMutation
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.*

/**
 * Writes the variables of PostDeleteExperienceMutation; absent optional variables are left out.
 */
object PostDeleteExperienceMutation_VariablesAdapter : Adapter<PostDeleteExperienceMutation> {
  // Deserialization is never valid for variables, so this throws IllegalStateException.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDeleteExperienceMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostDeleteExperienceMutation) {
    writer.name("experienceId")
    // experienceId is required and always written; how it is encoded depends on the HashID adapter
    // registered in customScalarAdapters.
    customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.experienceId)
  }
}
