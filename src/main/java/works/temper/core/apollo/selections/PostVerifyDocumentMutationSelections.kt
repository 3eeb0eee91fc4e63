/*
 * Describes how the verifyIDDocument mutation's result is read. The mrzCode variable is sent as
 * the mrz argument. The non-null IdVerification result is split by __typename into three
 * fragments: a verified IdDocument, a VerificationFailed and an MrzParseError. Both failure
 * fragments also select the related document's id through their own nested lists.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.IdDocument
import works.temper.core.apollo.type.IdVerification

public object PostVerifyDocumentMutationSelections {
  /**
   * Success case: only the document's nullable id is read.
   */
  private val __onIdDocument: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = HashID.type
      ).build()
  )

  private val __id_document: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = HashID.type
      ).build()
  )

  /**
   * On VerificationFailed, id_document may be null, while reason and field are declared non-null.
   */
  private val __onVerificationFailed: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id_document",
        type = IdDocument.type
      ).selections(__id_document).build(),
      CompiledField.Builder(
        name = "reason",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "field",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Same shape as __id_document, but kept apart because it sits under the MrzParseError fragment
   * rather than VerificationFailed.
   */
  private val __id_document1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = HashID.type
      ).build()
  )

  /**
   * Unlike VerificationFailed, no field is selected here, only the optional document and reason.
   */
  private val __onMrzParseError: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id_document",
        type = IdDocument.type
      ).selections(__id_document1).build(),
      CompiledField.Builder(
        name = "reason",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * __typename comes first so the reader can pick which single-type fragment applies; for example,
   * MrzParseError yields id_document and reason.
   */
  private val __verifyIDDocument: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "IdDocument",
        possibleTypes = listOf(
          "IdDocument"
        )
      ).selections(__onIdDocument).build(),
      CompiledFragment.Builder(
        typeCondition = "VerificationFailed",
        possibleTypes = listOf(
          "VerificationFailed"
        )
      ).selections(__onVerificationFailed).build(),
      CompiledFragment.Builder(
        typeCondition = "MrzParseError",
        possibleTypes = listOf(
          "MrzParseError"
        )
      ).selections(__onMrzParseError).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "verifyIDDocument",
        type = IdVerification.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("mrz", CompiledVariable("mrzCode")).build()
      )).selections(__verifyIDDocument).build()
  )
}
