/*
 * Models a mutation that uploads one side of an ID document as an image string for a given
 * document id and reads back an id, as an Apollo Kotlin Mutation. serializeVariables writes
 * documentId and image through the variables adapter, and adapter() parses the reply into Data
 * with one UploadIDBack.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUploadIDBackMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUploadIDBackMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostUploadIDBackMutationSelections
import works.temper.core.apollo.type.HashID

/**
 * The postUploadIDBack mutation: document from PostUploadIDBackMutationSelections, response through PostUploadIDBackMutation_ResponseAdapter.
 */
data class PostUploadIDBackMutation(
  val documentId: String,
  val image: String
) : Mutation<PostUploadIDBackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * documentId is held as a String but declared HashID! in the document and is sent as the id
   * argument; image is a String! sent as is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUploadIDBackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUploadIDBackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUploadIDBackMutationSelections.__root)
    .build()

  data class Data(
    val uploadIDBack: UploadIDBack
  ) : Mutation.Data

  /**
   * id is nullable here, so a reply may carry no id and callers must check it before use.
   */
  data class UploadIDBack(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "b482d3f0900ed55c009cba3757183d06ed9722043da7b1fd77852516fb968201"

    const val OPERATION_DOCUMENT: String = "mutation postUploadIDBack(\$documentId: HashID!, \$image: String!) { uploadIDBack(id: \$documentId, image: \$image) { id } }"

    const val OPERATION_NAME: String = "postUploadIDBack"
  }
}
