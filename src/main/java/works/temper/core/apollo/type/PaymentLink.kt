/*
 * Declares the PaymentLink union, with the Payment and PaymentError types as members.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.UnionType

class PaymentLink {
  companion object {
    val type: UnionType = UnionType("PaymentLink", Payment.type,
        PaymentError.type)
  }
}
