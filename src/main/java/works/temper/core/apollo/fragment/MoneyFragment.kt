/*
 * Holds a non-null AllowedCurrency and a Double amount, decoded by
 * MoneyFragmentImpl_ResponseAdapter.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Fragment
import works.temper.core.apollo.type.AllowedCurrency

data class MoneyFragment(
  val currency: AllowedCurrency,
  val amount: Double
) : Fragment.Data
