package works.temper.core.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ stands for any value the server sends that this client does not know.
 */
enum class AllowedCurrency(val rawValue: String) {
  EUR("EUR"),
  GBP("GBP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AllowedCurrency", listOf("EUR", "GBP"))

    fun safeValueOf(rawValue: String): AllowedCurrency = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
