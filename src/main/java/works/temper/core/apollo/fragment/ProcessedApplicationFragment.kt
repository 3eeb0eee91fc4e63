/*
 * Holds two nullable lists. Applied entries carry an id, and blocked entries pair a shift's id and
 * times with a ShiftApplicationBlockedReason. The lists and each entry in them may be null.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.OffsetDateTime
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.ShiftApplicationBlockedReason

data class ProcessedApplicationFragment(
  val applied: List<Applied?>?,
  val blocked: List<Blocked?>?
) : Fragment.Data {
  data class Applied(
    val id: String
  )

  data class Blocked(
    val shift: Shift,
    val reason: ShiftApplicationBlockedReason
  )

  data class Shift(
    val id: String,
    val starts_at: OffsetDateTime,
    val ends_at: OffsetDateTime
  )
}
