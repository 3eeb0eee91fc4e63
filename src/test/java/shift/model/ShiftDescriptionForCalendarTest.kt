/*
 * Builds ShiftDescriptionForCalendar from seven positional values and compares the full text from
 * buildDescription, which takes its headings through the Robolectric Application context. Each
 * section is a heading line, a value line and a blank line. Blank or null values drop their
 * section.
 */
package shift.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calendar event's text: blank sections are left out, and the cancellation section follows the time. */
@RunWith(RobolectricTestRunner::class)
class ShiftDescriptionForCalendarTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun leavesOutBlankSectionsAndJoinsTheContact() {
        // The second value is only spaces, so whitespace counts as missing, not just an empty
        // string.
        val text = ShiftDescriptionForCalendar("https://s/1", "  ", null, "Kim", null, "3 May", "09:00")
            .buildDescription(context)

        // The cancellation date and time are joined by a comma and a space.
        assertEquals("SHIFT DETAILS\nhttps://s/1\n\nCONTACT PERSON\nKim\n\nLATEST CANCELLATION\n3 May, 09:00\n", text)
    }

    @Test
    fun noCancellationSectionWithoutATime() {
        // The last value is null, so the cancellation section is left out even though a date is
        // given.
        val text = ShiftDescriptionForCalendar("https://s/1", "Ask for Sam", "Black shirt", null, null, "3 May", null)
            .buildDescription(context)

        assertEquals("SHIFT DETAILS\nhttps://s/1\n\nBRIEFING\nAsk for Sam\n\nDRESS CODE\nBlack shirt\n\n", text)
    }
}
