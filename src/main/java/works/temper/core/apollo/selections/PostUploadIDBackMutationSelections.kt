/*
 * Describes which fields Apollo reads from the uploadIDBack mutation. It is one non-null root
 * field fed by two operation variables, with only the returned document's id selected beneath it.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.IdDocument

public object PostUploadIDBackMutationSelections {
  /**
   * The id is nullable, so a parsed document may lack it.
   */
  private val __uploadIDBack: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = HashID.type
      ).build()
  )

  /**
   * Argument id takes the documentId variable, and image takes image.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "uploadIDBack",
        type = IdDocument.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("documentId")).build(),
        CompiledArgument.Builder("image", CompiledVariable("image")).build()
      )).selections(__uploadIDBack).build()
  )
}
