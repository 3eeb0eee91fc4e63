/*
 * Runs a mutation with no variables whose field getVerificationApplicant returns either an
 * applicant token or an error reason. serializeVariables writes nothing, and equals and hashCode
 * make all instances equal. The response adapter reads __typename and fills onIdCheckApplicant for
 * IdCheckApplicant or onIdVerificationError for IdVerificationError. The root field is built on
 * the Mutation type even though the field name starts with get, so the operation is sent as a
 * mutation.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostIxsafenVerificationApplicantMutation_ResponseAdapter
import works.temper.core.apollo.selections.PostIxsafenVerificationApplicantMutationSelections

/**
 * The postIxsafenVerificationApplicant mutation: document from PostIxsafenVerificationApplicantMutationSelections, response through PostIxsafenVerificationApplicantMutation_ResponseAdapter.
 */
class PostIxsafenVerificationApplicantMutation : Mutation<PostIxsafenVerificationApplicantMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = PostIxsafenVerificationApplicantMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostIxsafenVerificationApplicantMutationSelections.__root)
    .build()

  /**
   * Uses class-only equality, matching hashCode below, since there is no state to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val getVerificationApplicant: GetVerificationApplicant
  ) : Mutation.Data

  /**
   * Check __typename or null-test both properties. Each is set only when its type matches, and a
   * type that matches neither leaves both null.
   */
  data class GetVerificationApplicant(
    val __typename: String,
    val onIdCheckApplicant: OnIdCheckApplicant?,
    val onIdVerificationError: OnIdVerificationError?
  )

  data class OnIdCheckApplicant(
    val token: String
  )

  /**
   * This is a separate class from PostCreateIDCheckMutation.OnIdVerificationError, although both
   * carry only reason, so a value cannot be passed from one to the other without copying it.
   */
  data class OnIdVerificationError(
    val reason: String
  )

  companion object {
    const val OPERATION_ID: String = "a386d8247b3a2c18dfe818ac92f41c707a39579ac32bacdaf0b70eabe809b991"

    const val OPERATION_DOCUMENT: String = "mutation postIxsafenVerificationApplicant { getVerificationApplicant { __typename ... on IdCheckApplicant { token } ... on IdVerificationError { reason } } }"

    const val OPERATION_NAME: String = "postIxsafenVerificationApplicant"
  }
}
