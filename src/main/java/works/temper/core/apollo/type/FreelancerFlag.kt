package works.temper.core.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ stands for any value the server sends that this client does not know.
 */
enum class FreelancerFlag(val rawValue: String) {
  HIDE_TEMPER_CONNECT_INTRO("HIDE_TEMPER_CONNECT_INTRO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelancerFlag", listOf("HIDE_TEMPER_CONNECT_INTRO"))

    fun safeValueOf(rawValue: String): FreelancerFlag = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
