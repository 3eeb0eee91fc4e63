/*
 * Wraps a LocalTime as an ordered time of day that is equal by value and serialized through
 * TimeOfDaySerializer; only code in the same module can construct it.
 */
package app.time

import Sh.g_2
import serializers.TimeOfDaySerializer
import java.time.LocalTime

@g_2(with = TimeOfDaySerializer::class)
public class TimeOfDay internal constructor(
    public val value: LocalTime
) : Comparable<TimeOfDay> {

    /**
     * Ordering follows LocalTime, so 09:30 sorts before 17:00.
     */
    override fun compareTo(other: TimeOfDay): Int {
        return value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean = this === other ||
        other is TimeOfDay && this.value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    public companion object {
        // MIN is 00:00 and MAX is 23:59:59.999999999, the LocalTime bounds.
        internal val MIN: TimeOfDay = TimeOfDay(LocalTime.MIN)
        internal val MAX: TimeOfDay = TimeOfDay(LocalTime.MAX)
    }
}
