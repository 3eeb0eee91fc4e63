/*
 * Describes, as Apollo compiled selections, what the acceptTermsAndConditions mutation asks for:
 * one field called with the terms_conditions_id variable, which returns a non-null object whose id
 * is the only field read.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.TermsConditionsVersionUser

object AcceptTermsAndConditionsMutationSelections {
  /**
   * Declared above __root because object properties initialize in declaration order; placed after
   * it, __root would capture null here.
   */
  private val __acceptTermsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = HashID.type.notNull())
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "acceptTermsAndConditions", type =
        TermsConditionsVersionUser.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "terms_conditions_id", value =
          CompiledVariable("terms_conditions_id")
      ).build()
    ))
    .selections(__acceptTermsAndConditions)
    .build()
  )
}
