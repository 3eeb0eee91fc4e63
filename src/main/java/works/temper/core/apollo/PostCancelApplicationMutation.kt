/*
 * Cancels a shift application by id and gets back a single Boolean. The id becomes the $id
 * variable, which the document declares as HashID! but which is held as a String here. Because
 * this is a data class, two instances with the same id are equal.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostCancelApplicationMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostCancelApplicationMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostCancelApplicationMutationSelections

/**
 * The postCancelApplication mutation: document from PostCancelApplicationMutationSelections, response through PostCancelApplicationMutation_ResponseAdapter.
 */
data class PostCancelApplicationMutation(
  val id: String
) : Mutation<PostCancelApplicationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // id is non-null, so every request written here carries it.
    PostCancelApplicationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostCancelApplicationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostCancelApplicationMutationSelections.__root)
    .build()

  /**
   * cancelShiftApplication is a non-null Boolean, so a successful reply always carries true or
   * false and never a missing value.
   */
  data class Data(
    val cancelShiftApplication: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "d298ae10f90ac8063d7eddafe9c2b033c318cf48cfc76460b35a9bf937fb445b"

    const val OPERATION_DOCUMENT: String = "mutation postCancelApplication(\$id: HashID!) { cancelShiftApplication(id: \$id) }"

    const val OPERATION_NAME: String = "postCancelApplication"
  }
}
