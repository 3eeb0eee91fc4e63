/*
 * Describes the profile-photo upload mutation: uploadProfilePhoto takes the photo variable and
 * returns a non-null User, of which only the non-null id is selected.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.User

public object PostUpdateProfilePictureMutationSelections {
  /**
   * Declared before __root, which takes this list during initialisation.
   */
  private val __uploadProfilePhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build()
  )

  /**
   * The photo value comes entirely from the operation's variables; nothing here fixes its type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadProfilePhoto",
      type = User.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("photo", CompiledVariable("photo")).build()
    ))
    .selections(__uploadProfilePhoto)
    .build()
  )
}
