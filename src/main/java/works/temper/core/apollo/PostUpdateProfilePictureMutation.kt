/*
 * Models a mutation that sends one profile photo as a String and reads back the id of the result,
 * as an Apollo Kotlin Mutation. serializeVariables writes photo through the variables adapter,
 * adapter() parses the reply into Data with one UploadProfilePhoto, and rootField() gives the
 * field tree matching the document.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUpdateProfilePictureMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUpdateProfilePictureMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostUpdateProfilePictureMutationSelections
import works.temper.core.apollo.type.HashID

/**
 * The postUpdateProfilePicture mutation: document from PostUpdateProfilePictureMutationSelections, response through PostUpdateProfilePictureMutation_ResponseAdapter.
 */
data class PostUpdateProfilePictureMutation(
  val photo: String
) : Mutation<PostUpdateProfilePictureMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * photo is non-null and the document declares it String!, so the photo travels inside the JSON
   * variables as text rather than as a separate file part.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateProfilePictureMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateProfilePictureMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUpdateProfilePictureMutationSelections.__root)
    .build()

  data class Data(
    val uploadProfilePhoto: UploadProfilePhoto
  ) : Mutation.Data

  /**
   * id is the only field selected and is non-null.
   */
  data class UploadProfilePhoto(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "840a90cd27f711e7f88fb0eae9bb384a741803185754124c85d42040c6fb5386"

    /**
     * The photo variable is passed as the photo argument of uploadProfilePhoto.
     */
    const val OPERATION_DOCUMENT: String = "mutation postUpdateProfilePicture(\$photo: String!) { uploadProfilePhoto(photo: \$photo) { id } }"

    const val OPERATION_NAME: String = "postUpdateProfilePicture"
  }
}
