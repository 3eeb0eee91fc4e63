/*
 * Describes a shift's offset-aware time span together with the job it belongs to.
 */
package app.shift.model2

import java.time.OffsetDateTime

data class Shift(
    val id: String,
    val startsAt: OffsetDateTime,
    val endsAt: OffsetDateTime,
    val job: Job
)
