/*
 * Starts an ID check with no input and returns either a check id or an error reason. There are no
 * variables, so serializeVariables writes nothing, and every instance compares equal to every
 * other. The reply's __typename chooses between VerificationCheck and IdVerificationError. These
 * map to onVerificationCheck and onIdVerificationError.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostCreateIDCheckMutation_ResponseAdapter
import works.temper.core.apollo.selections.PostCreateIDCheckMutationSelections

/**
 * The postCreateIDCheck mutation: document from PostCreateIDCheckMutationSelections, response through PostCreateIDCheckMutation_ResponseAdapter.
 */
class PostCreateIDCheckMutation : Mutation<PostCreateIDCheckMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = PostCreateIDCheckMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostCreateIDCheckMutationSelections.__root)
    .build()

  /**
   * There are no properties to compare, so class equality makes all instances equal, and hashCode
   * below matches it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val createIdCheck: CreateIdCheck
  ) : Mutation.Data

  /**
   * Each property is set only when __typename matches its type condition. If the type matches
   * neither, both are null, so callers must handle that case as well.
   */
  data class CreateIdCheck(
    val __typename: String,
    val onVerificationCheck: OnVerificationCheck?,
    val onIdVerificationError: OnIdVerificationError?
  )

  data class OnVerificationCheck(
    val checkId: String
  )

  data class OnIdVerificationError(
    val reason: String
  )

  companion object {
    const val OPERATION_ID: String = "aabfe71725b7876e2138b692c9d6bcd6997a3cfcc87a152a85c8d01a56b051ae"

    const val OPERATION_DOCUMENT: String = "mutation postCreateIDCheck { createIdCheck { __typename ... on VerificationCheck { checkId } ... on IdVerificationError { reason } } }"

    const val OPERATION_NAME: String = "postCreateIDCheck"
  }
}
