/*
 * Models a mutation that sets one freelancer flag to a Boolean value and reads back a Boolean, as
 * an Apollo Kotlin Mutation. The flag is held as the FreelancerFlag type and both inputs are
 * wrapped in Optional; serializeVariables hands the instance to the variables adapter, and
 * adapter() parses the reply into Data with the single setFreelancerFlag result.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostSetFreelancerFlagMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostSetFreelancerFlagMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostSetFreelancerFlagMutationSelections
import works.temper.core.apollo.type.FreelancerFlag

/**
 * The postSetFreelancerFlag mutation: document from PostSetFreelancerFlagMutationSelections, response through PostSetFreelancerFlagMutation_ResponseAdapter.
 */
data class PostSetFreelancerFlagMutation(
  val freelancerFlag: Optional<FreelancerFlag?> = Optional.Absent,
  val value: Optional<Boolean?>
) : Mutation<PostSetFreelancerFlagMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * freelancerFlag has the same FreelancerFlag type the document declares for $freelancerFlag; it
   * defaults to Optional.Absent, while value has no default and must be passed at every call site.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostSetFreelancerFlagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostSetFreelancerFlagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostSetFreelancerFlagMutationSelections.__root)
    .build()

  /**
   * setFreelancerFlag is a non-null Boolean scalar, so the reply is read straight into it with no
   * nested class.
   */
  data class Data(
    val setFreelancerFlag: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "c57c2d30b58a0796819f2a7e96fd81c9c95816e45e5109f8b3fd4fab4cbc7e2a"

    /**
     * Neither variable carries ! in the document, so GraphQL allows either to be left out, which
     * is what the Optional wrappers permit.
     */
    const val OPERATION_DOCUMENT: String = "mutation postSetFreelancerFlag(\$freelancerFlag: FreelancerFlag, \$value: Boolean) { setFreelancerFlag(flag: \$freelancerFlag, value: \$value) }"

    const val OPERATION_NAME: String = "postSetFreelancerFlag"
  }
}
