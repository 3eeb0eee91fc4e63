/*
 * Describes the response of a mutation that adds an experience entry and reads back only the new
 * entry's required `id`.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.Experience
import works.temper.core.apollo.type.HashID

public object PostAddExperienceMutationSelections {
  private val __addExperience: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build()
  )

  /**
   * The `input` object maps five input field names to operation variables. `categories`, `from`
   * and `to` use variables of the same name, `company_name` takes `companyName`, and `job_section`
   * takes `telbeTo`. Each variable name must match one that the mutation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addExperience",
      type = Experience.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "job_section" to CompiledVariable("telbeTo"),
            "company_name" to CompiledVariable("companyName"),
            "categories" to CompiledVariable("categories"),
            "from" to CompiledVariable("from"),
            "to" to CompiledVariable("to")
          )
        ).build()
      )
    ).selections(
      selections = __addExperience
    ).build()
  )
}
