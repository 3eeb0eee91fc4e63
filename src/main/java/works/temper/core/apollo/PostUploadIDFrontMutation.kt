/*
 * Describes one GraphQL mutation that sends an image string and asks only for the id of the
 * uploadIDFront result. The Apollo runtime reads document(), id() and name() to build the request
 * and calls serializeVariables to write the image argument. It then parses the reply with the
 * adapter from adapter() into Data, guided by the selection tree that rootField() hangs under the
 * Mutation root type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import works.temper.core.apollo.adapter.PostUploadIDFrontMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUploadIDFrontMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostUploadIDFrontMutationSelections

data class PostUploadIDFrontMutation(
  val image: String
) : Mutation<PostUploadIDFrontMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = PostUploadIDFrontMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = works.temper.core.apollo.type.Mutation.type
    )
    .selections(selections = PostUploadIDFrontMutationSelections.__root)
    .build()
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUploadIDFrontMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "fc10cf4e577201c95d9364183a3007ef8380763b8888283d7562678551f410e6"

    /**
     * The ${'$'} pieces put a literal dollar sign into the text, so $image reaches the server as a
     * GraphQL variable instead of being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation postUploadIDFront(${'$'}image: String!) { uploadIDFront(image: ${'$'}image) { id } }"

    const val OPERATION_NAME: String = "postUploadIDFront"
  }

  data class Data(
    val uploadIDFront: UploadIDFront
  ) : Mutation.Data

  /**
   * The id is nullable, so a reply with a null id still parses, while uploadIDFront itself must be
   * present in Data.
   */
  data class UploadIDFront(
    val id: String?
  )
}
