/*
 * Describes the phone-number mutation's response as compiled selections: the updatePhoneNumber
 * field, fed by the phoneNumber variable, returns a non-null User, and only its non-null id is
 * selected.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.User

public object PostPhoneNumberMutationSelections {
  /**
   * Declared above __root because object properties initialise top to bottom; if it were moved
   * below, __root would read it before it is set and capture null.
   */
  private val __updatePhoneNumber: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePhoneNumber",
      type = User.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("phone_number", CompiledVariable("phoneNumber")).build()
    ))
    .selections(__updatePhoneNumber)
    .build()
  )
}
