/*
 * Maps raw blocked-reason strings to constants, and safeValueOf searches each constant's rawValue
 * in declaration order.
 */
package works.temper.core.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ stands for any value the server sends that this client does not know.
 */
enum class ShiftApplicationBlockedReason(val rawValue: String) {
  ALREADY_STARTED("ALREADY_STARTED"),
  NO_OPEN_POSITIONS("NO_OPEN_POSITIONS"),
  ALREADY_APPLIED("ALREADY_APPLIED"),
  NEGOTIATION_NOT_ALLOWED("NEGOTIATION_NOT_ALLOWED"),
  MAXIMUM_WORK_HOURS_EXCEEDED("MAXIMUM_WORK_HOURS_EXCEEDED"),
  VAT_STATE_MISMATCH("VAT_STATE_MISMATCH"),
  CONFLICTING_APPLICATION("CONFLICTING_APPLICATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the seven schema names, and UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType("ShiftApplicationBlockedReason", listOf("ALREADY_STARTED", "NO_OPEN_POSITIONS", "ALREADY_APPLIED", "NEGOTIATION_NOT_ALLOWED", "MAXIMUM_WORK_HOURS_EXCEEDED", "VAT_STATE_MISMATCH", "CONFLICTING_APPLICATION"))

    /**
     * Matching is exact and case-sensitive, so "already_started" yields UNKNOWN__ rather than
     * ALREADY_STARTED.
     */
    fun safeValueOf(rawValue: String): ShiftApplicationBlockedReason = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
