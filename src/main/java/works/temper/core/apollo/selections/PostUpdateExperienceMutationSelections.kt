/*
 * Describes the updateExperience mutation. It takes an id argument from experienceId and an input
 * object whose five fields each come from a separate variable, and selects only id from the
 * result.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.Experience
import works.temper.core.apollo.type.HashID

public object PostUpdateExperienceMutationSelections {
  private val __updateExperience: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build()
  )

  /**
   * Experience.type is not wrapped in notNull, so this root field may be null even though id
   * beneath it is non-null. The map keys are the input's field names; for example, job_section is
   * fed by the telbeTo variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateExperience",
      type = Experience.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("experienceId")).build(),
      CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any>(
            "job_section" to CompiledVariable("telbeTo"),
            "company_name" to CompiledVariable("companyName"),
            "categories" to CompiledVariable("categories"),
            "from" to CompiledVariable("from"),
            "to" to CompiledVariable("to")
          )
       )
       .build()
     ))
    .selections(__updateExperience)
    .build()
  )
}
