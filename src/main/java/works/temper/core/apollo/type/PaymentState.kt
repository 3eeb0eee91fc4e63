/*
 * Maps raw payment-state strings to constants, and safeValueOf compares each constant's rawValue
 * in declaration order.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ stands for any value the server sends that this client does not know.
 */
enum class PaymentState(val rawValue: String) {
  CREATING_INVOICE("CREATING_INVOICE"),
  READY_TO_BE_PAID("READY_TO_BE_PAID"),
  PAID("PAID"),
  LOOKING_INTO_CLAIM("LOOKING_INTO_CLAIM"),
  NO_SHOW_FINE_PAID("NO_SHOW_FINE_PAID"),
  NO_SHOW_FINE_REMOVED("NO_SHOW_FINE_REMOVED"),
  LAST_MINUTE_CLIENT_CANCELLATION_COMPENSATION_PAID("LAST_MINUTE_CLIENT_CANCELLATION_COMPENSATION_PAID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the seven schema names, and UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType("PaymentState", listOf("CREATING_INVOICE", "READY_TO_BE_PAID", "PAID", "LOOKING_INTO_CLAIM", "NO_SHOW_FINE_PAID", "NO_SHOW_FINE_REMOVED", "LAST_MINUTE_CLIENT_CANCELLATION_COMPENSATION_PAID"))

    /**
     * Matching is exact and case-sensitive, so "paid" gives UNKNOWN__, and the literal string
     * "UNKNOWN__" also gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
