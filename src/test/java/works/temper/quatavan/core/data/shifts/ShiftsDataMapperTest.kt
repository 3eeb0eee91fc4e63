/*
 * Parses shift-list JSON with Gson into ShiftListEntity and runs ShiftsDataMapper over it. The
 * tests check field mapping, and that a shift which can't be mapped is left out while the others
 * stay.
 */
package works.temper.quatavan.core.data.shifts

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import works.temper.quatavan.core.entities.ShiftListEntity
import works.temper.quatavan.core.logging.DebugTemperLogger

/** The explore feed's mapping of the shifts response. */
class ShiftsDataMapperTest {
    /**
     * ShiftsDataMapper hands each shift to ShiftDataMapper and is called as a function.
     */
    private val mapper = ShiftsDataMapper(ShiftDataMapper(DebugTemperLogger()))

    /**
     * The client name has surrounding spaces, the address has no line2 and there is no
     * start_time_earlier_variation, so the trimming and defaults show; earnings is raw JSON, so
     * passing "null" sends a JSON null.
     */
    private fun shift(id: String, startsAt: String, earnings: String = """{"currency":"EUR","amount":15.5}""") = """
        {"id":"$id","starts_at":"$startsAt","ends_at":"2026-12-16T17:00:00+01:00",
         "open_positions":3,"applications_count":1,"average_estimated_earnings_per_hour":$earnings,
         "cancellation_policy":48,
         "job":{"id":"j1","category":{"name":"Bar"},"skills":[{"name":"Tapping"}],
                "project":{"id":"p1","client":{"id":"c1","name":" Cafe ","links":{"hero_image":"img"}}},
                "report_at_address":{"line1":"Main 1","geo":{"lat":52.1,"lon":4.3}}}}
    """

    private fun parse(vararg shifts: String) =
        Gson().fromJson("""{"data":[${shifts.joinToString(",")}]}""", ShiftListEntity::class.java)

    @Test
    fun mapsShiftsAndSkipsOnesWhoseTimesDontParse() {
        // s2's starts_at of "tomorrow" does not parse as a date-time; s2 is dropped and s1 still
        // maps.
        val result = mapper(parse(shift("s1", "2026-12-16T09:00:00+01:00"), shift("s2", "tomorrow")))

        assertEquals(listOf("s1"), result.map { it.id })
        val mapped = result.single()
        assertEquals(Shift.HourlyRate("EUR", 15.5), mapped.hourlyRate)
        assertEquals(48, mapped.cancellationPolicyHours)
        // The field is absent from the JSON, so it defaults to 0.
        assertEquals(0, mapped.startTimeEarlierVariation)
        // Surrounding spaces in the client's name are trimmed.
        assertEquals("Cafe", mapped.job.project.client.name)
        // line2 is absent and maps to an empty string.
        assertEquals("", mapped.job.reportAtAddress.line2)
        assertEquals(listOf("Tapping"), mapped.job.skills)
    }

    @Test
    fun aShiftWithoutEarningsIsDroppedAndTheRestKept() {
        // s2 differs from s1 only in its null earnings, and it is the only shift dropped.
        val result = mapper(parse(shift("s1", "2026-12-16T09:00:00+01:00"), shift("s2", "2026-12-16T09:00:00+01:00", "null")))

        assertEquals(listOf("s1"), result.map { it.id })
    }
}
