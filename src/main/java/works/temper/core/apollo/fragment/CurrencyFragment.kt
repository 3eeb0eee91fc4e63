/*
 * An Apollo fragment's data: a money amount with its currency.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Currency stays a plain string, not the AllowedCurrency enum.
 */
data class CurrencyFragment(
  val currency: String,
  val amount: Double
) : Fragment.Data
