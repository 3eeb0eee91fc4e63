/*
 * Describes the response shape of a request that generates a substitute shift application contract
 * template, reading back only its required `template` string. The child list is declared before
 * `__root` so that it is initialised by the time `__root` refers to it.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.ShiftApplicationContractTemplate

public object GetSubstituteShiftApplicationContractTemplateQuerySelections {
  private val __generateSubstituteShiftApplicationContractTemplate: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "template",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The single `input` argument is an object whose two keys are filled from the operation
   * variables `shiftId` and `substituteFor`. The map keys are input field names and the values are
   * variable names, so each side can change only together with its counterpart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateSubstituteShiftApplicationContractTemplate",
      type = ShiftApplicationContractTemplate.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "shift" to CompiledVariable("shiftId"),
            "substituting_for" to CompiledVariable("substituteFor")
          )
        ).build()
      )
    ).selections(
      selections = __generateSubstituteShiftApplicationContractTemplate
    ).build()
  )
}
