package works.temper.core.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ stands for any value the server sends that this client does not know.
 */
enum class DepositStatus(val rawValue: String) {
  OPEN("OPEN"),
  PENDING("PENDING"),
  CANCELLED("CANCELLED"),
  EXPIRED("EXPIRED"),
  PAID("PAID"),
  PAIDOUT("PAIDOUT"),
  REFUNDED("REFUNDED"),
  CHARGED_BACK("CHARGED_BACK"),
  FAILED("FAILED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DepositStatus", listOf("OPEN", "PENDING", "CANCELLED", "EXPIRED", "PAID", "PAIDOUT", "REFUNDED", "CHARGED_BACK", "FAILED"))

    fun safeValueOf(rawValue: String): DepositStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
