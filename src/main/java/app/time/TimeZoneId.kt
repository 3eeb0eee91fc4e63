/*
 * Wraps a java.time ZoneId, turning fixed-offset zones into FixedTimeZone instances and others
 * into plain TimeZoneId; equality and hashing follow the wrapped id.
 */
package app.time

import Sh.g_2
import kotlinx.datetime.IllegalTimeZoneException
import kotlinx.serialization.KSerializer
import serializers.TimeZoneIdSerializer
import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset

@g_2(with = TimeZoneIdSerializer::class)
public open class TimeZoneId internal constructor(internal val zoneId: ZoneId) {

    override fun equals(other: Any?): Boolean = this === other ||
        other is TimeZoneId && this.zoneId == other.zoneId

    override fun hashCode(): Int = zoneId.hashCode()

    override fun toString(): String = zoneId.toString()

    public companion object {
        internal val UTC: FixedTimeZone = FixedTimeZone(ZoneOffsetHolder(ZoneOffset.UTC))

        // Only a DateTimeException from ZoneId.of, such as for an unknown region like "Not/AZone",
        // becomes IllegalTimeZoneException; any other exception is rethrown unchanged.
        public fun parseZone(zoneId: String): TimeZoneId {
            try {
                return zoneOf(ZoneId.of(zoneId))
            } catch (e: Exception) {
                if (e is DateTimeException) {
                    throw IllegalTimeZoneException(e)
                }
                throw e
            }
        }

        internal fun zoneOf(id: ZoneId): TimeZoneId = when {
            id is ZoneOffset -> FixedTimeZone(ZoneOffsetHolder(id))
            // Zones whose rules never change, such as "Etc/GMT+5" normalizing to -05:00, become
            // FixedTimeZone keeping the original id; an ArrayIndexOutOfBoundsException while
            // reading rules counts as not fixed.
            try { id.rules.isFixedOffset } catch (e: ArrayIndexOutOfBoundsException) { false } -> {
                // the normalized id of a fixed-offset zone must be a ZoneOffset
                FixedTimeZone(ZoneOffsetHolder(id.normalized() as ZoneOffset), id)
            }
            else -> TimeZoneId(id)
        }

        public fun serializer(): KSerializer<TimeZoneId> = TimeZoneIdSerializer
    }
}
