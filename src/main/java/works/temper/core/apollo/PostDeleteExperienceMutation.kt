/*
 * Defines a GraphQL mutation that deletes one experience by id and reads back only a Boolean.
 * Apollo Kotlin reads the operation's identity and text from id, document and name. It sends
 * experienceId through serializeVariables, and adapter turns the reply into Data; rootField places
 * these selections under the Mutation root type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostDeleteExperienceMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostDeleteExperienceMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostDeleteExperienceMutationSelections

data class PostDeleteExperienceMutation(
  val experienceId: String,
) : Mutation<PostDeleteExperienceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostDeleteExperienceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostDeleteExperienceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
      .selections(PostDeleteExperienceMutationSelections.__root)
      .build()

  /**
   * The reply field is a bare scalar with no sub-selection, so Data holds the Boolean directly
   * instead of a nested type.
   */
  data class Data(
    val deleteExperience: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "8cf6c3047ea3780c3ca82af05cefc71707712a839cda88b09f5202eefb610245"

    /**
     * The variable is declared in GraphQL as the HashID scalar, while the Kotlin property that
     * fills it is a plain String.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation postDeleteExperience(${'$'}experienceId: HashID!) { deleteExperience(id: ${'$'}experienceId) }"

    const val OPERATION_NAME: String = "postDeleteExperience"
  }
}
