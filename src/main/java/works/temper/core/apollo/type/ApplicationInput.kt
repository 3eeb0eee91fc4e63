package works.temper.core.apollo.type

import com.apollographql.apollo3.api.Optional

/**
 * One shift of an application; fields left Absent are not sent.
 */
data class ApplicationInput(
  val shift: String,
  val earnings_per_hour: Optional<Double?> = Optional.Absent,
  val agreed_for_contract: Optional<Boolean?> = Optional.Absent,
  val substituting_for: Optional<String?> = Optional.Absent,
)
