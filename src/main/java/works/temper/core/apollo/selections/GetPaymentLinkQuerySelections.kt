/*
 * Describes the response shape of the getPaymentLink query as a tree of Apollo compiled
 * selections. The root field takes the deposit_id variable, and its result branches on __typename.
 * Kotlin initializes the object's properties in textual order, so each inner list is declared
 * above the list that embeds it.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.PaymentLink

object GetPaymentLinkQuerySelections {
  private val __onPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build()
  )

  private val __onPaymentError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build()
  )

  /**
   * __typename is non-null because it picks the branch: "Payment" reads link, and "PaymentError"
   * reads message.
   */
  private val __getPaymentLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Payment",
      possibleTypes = listOf("Payment")
    )
    .selections(__onPayment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentError",
      possibleTypes = listOf("PaymentError")
    )
    .selections(__onPaymentError)
    .build()
  )

  /**
   * deposit_id is bound to the operation variable of the same name, whose value is supplied when
   * the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPaymentLink",
      type = CompiledNotNullType(ofType = PaymentLink.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "deposit_id",
        value = CompiledVariable("deposit_id")
      )
      .build()
    ))
    .selections(__getPaymentLink)
    .build()
  )
}
