/*
 * Models a mutation that sets one employee flag to a Boolean value and reads back a Boolean, as an
 * Apollo Kotlin Mutation. Both inputs are wrapped in Optional, and serializeVariables passes the
 * whole instance, wrappers included, to the variables adapter. The reply is parsed by adapter()
 * into Data with the single setEmployeeFlag result.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostSetEmployeeFlagMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostSetEmployeeFlagMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostSetEmployeeFlagMutationSelections

/**
 * The postSetEmployeeFlag mutation: document from PostSetEmployeeFlagMutationSelections, response through PostSetEmployeeFlagMutation_ResponseAdapter.
 */
data class PostSetEmployeeFlagMutation(
  val employeeFlag: Optional<String?> = Optional.Absent,
  val value: Optional<Boolean?>
) : Mutation<PostSetEmployeeFlagMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * employeeFlag defaults to Optional.Absent but value has no default, so every call site must
   * pass value, if need be as Optional.Absent; Optional.Present(null) differs from Absent by
   * carrying an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostSetEmployeeFlagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostSetEmployeeFlagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostSetEmployeeFlagMutationSelections.__root)
    .build()

  data class Data(
    val setEmployeeFlag: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "7fdfeb270b839049f36a0a630ffb4f6f323890ccca39d256da7ffc2765106734"

    /**
     * Both variables are nullable in the document, which fits the Optional of nullable types;
     * setEmployeeFlag returns a bare Boolean scalar, so there is no selection set and no nested
     * result class.
     */
    const val OPERATION_DOCUMENT: String = "mutation postSetEmployeeFlag(\$employeeFlag: EmployeeFlag, \$value: Boolean) { setEmployeeFlag(flag: \$employeeFlag, value: \$value) }"

    const val OPERATION_NAME: String = "postSetEmployeeFlag"
  }
}
