/*
 * Describes the response shape of the generateRegularShiftApplicationContractTemplate query, which
 * selects only the non-null template string of the result.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.ShiftApplicationContractTemplate

object GetRegularShiftApplicationContractTemplateQuerySelections {
  private val __generateRegularShiftApplicationContractTemplate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "template",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build()
  )

  /**
   * The input argument is an object literal whose shift key takes the value of the shiftId
   * variable, so variables {shiftId: "a1"} send input {shift: "a1"}. The key and the variable have
   * different names, so renaming one does not rename the other.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateRegularShiftApplicationContractTemplate",
      type = CompiledNotNullType(ofType = ShiftApplicationContractTemplate.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "shift" to CompiledVariable("shiftId")
        )
      )
      .build()
    ))
    .selections(__generateRegularShiftApplicationContractTemplate)
    .build()
  )
}
