/*
 * Describes the updateEmployeeHomeAddress mutation. The whole input object is passed as one
 * variable, and only the returned Address's non-null id is selected.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.Address
import works.temper.core.apollo.type.HashID

public object PostUpdateEmployeeHomeAddressMutationSelections {
  private val __updateEmployeeHomeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build()
  )

  /**
   * Because input is a single variable, the caller's value supplies all of its fields; none are
   * listed here, unlike the address-provider mutation, which maps each field to its own variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeeHomeAddress",
      type = Address.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    ))
    .selections(__updateEmployeeHomeAddress)
    .build()
  )
}
