/*
 * Describes how the submitVatID mutation's result is read. The root field sends the vatId variable
 * as vat_id and returns a non-null VatVerificationResponse whose concrete type varies. __typename
 * is therefore selected first, and one fragment per possible type decides which extra field is
 * read.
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
import works.temper.core.apollo.type.VatVerificationResponse

public object PostVATIdMutationSelections {
  /**
   * Read only when __typename is Freelancer, where the id is declared non-null.
   */
  private val __onFreelancer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = HashID.type.notNull()
      ).build()
  )

  /**
   * Failure case, with a non-null reason.
   */
  private val __onVatVerificationFailed: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "reason",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Kept as a separate list from the failure case although its shape is the same, so each fragment
   * holds its own selection.
   */
  private val __onVatVerificationServiceNotAvailable: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "reason",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Each fragment lists exactly one possible type. A response with __typename
   * VatVerificationFailed gets only reason besides __typename, and a Freelancer gets only id.
   */
  private val __submitVatID: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Freelancer",
        possibleTypes = listOf(
          "Freelancer"
        )
      ).selections(__onFreelancer).build(),
      CompiledFragment.Builder(
        typeCondition = "VatVerificationFailed",
        possibleTypes = listOf(
          "VatVerificationFailed"
        )
      ).selections(__onVatVerificationFailed).build(),
      CompiledFragment.Builder(
        typeCondition = "VatVerificationServiceNotAvailable",
        possibleTypes = listOf(
          "VatVerificationServiceNotAvailable"
        )
      ).selections(__onVatVerificationServiceNotAvailable).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "submitVatID",
        type = VatVerificationResponse.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("vat_id", CompiledVariable("vatId")).build()
      )).selections(__submitVatID).build()
  )
}
