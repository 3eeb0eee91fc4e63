/*
 * Describes the selection for the uploadIDFront mutation: one non-null root field taking only the
 * image variable, with the returned document's id read below it.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.IdDocument

public object PostUploadIDFrontMutationSelections {
  /**
   * Only id is read from the result, and it may be null.
   */
  private val __uploadIDFront: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = HashID.type
      ).build()
  )

  /**
   * Unlike uploadIDBack, no id argument is sent; only image is bound.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "uploadIDFront",
        type = IdDocument.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("image", CompiledVariable("image")).build()
      )).selections(__uploadIDFront).build()
  )
}
