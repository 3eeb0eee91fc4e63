/*
 * Builds the plain-text description for a shift's calendar event. The secondary constructor copies
 * fields from an AddToCalendarUIModel and splits its cancellation moment into formatted date and
 * time strings. createShiftDescription then resolves localized headings through the given Context.
 * It writes the shift-details URL section first and adds every other section only when it has
 * content.
 */
package works.temper.shiftdetail.ui.shiftdetail.uimodel

import android.content.Context
import works.temper.quatavan.core.ext.asFormattedDayAndMonth
import works.temper.quatavan.core.ext.asFormattedTime
import works.temper.localisation.R

data class ShiftDescriptionForCalendar(
    val shiftDetailsUrl: String,
    val briefing: String? = null,
    val appearance: String? = null,
    val contactPersonName: String? = null,
    val contactPersonPhone: String? = null,
    val latestCancellationDate: String? = null,
    val latestCancellationTime: String? = null,
) {
    /**
     * Both cancellation fields come from the same latestCancellationTime, so this path always sets
     * them together.
     */
    constructor(uiModel: AddToCalendarUIModel): this(
        shiftDetailsUrl = uiModel.shiftDetailsUrl,
        briefing = uiModel.briefing,
        appearance = uiModel.appearance,
        contactPersonName = uiModel.contactPersonName,
        contactPersonPhone = uiModel.contactPersonPhone,
        latestCancellationDate = uiModel.latestCancellationTime.toLocalDate().asFormattedDayAndMonth(),
        latestCancellationTime = uiModel.latestCancellationTime.asFormattedTime(),
    )

    fun createShiftDescription(context: Context): String {
        // Joins whichever of name and phone are non-null with a space. A name with a null phone
        // gives just the name, and both null gives an empty string, which skips the contact
        // section.
        val appendedContactPerson: String = arrayOf(contactPersonName, contactPersonPhone).filterNotNull().joinToString(" ")

        return buildString {
            append(context.resources.getString(R.string.calendar_event_description_shift_details).uppercase())
            appendLine()
            appendLine(shiftDetailsUrl)
            appendLine()

            // isNullOrBlank also skips empty or whitespace-only text. Appearance follows the same
            // rule.
            if (!briefing.isNullOrBlank()) {
                append(context.resources.getString(R.string.calendar_event_description_briefing).uppercase())
                appendLine()
                appendLine(briefing)
                appendLine()
            }

            if (!appearance.isNullOrBlank()) {
                append(context.resources.getString(R.string.calendar_event_description_clothing_and_appearance).uppercase())
                appendLine()
                appendLine(appearance)
                appendLine()
            }

            if (appendedContactPerson.isNotBlank()) {
                append(context.resources.getString(R.string.calendar_event_description_contact_person).uppercase())
                appendLine()
                appendLine(appendedContactPerson)
                appendLine()
            }

            // Only the time is checked; the date goes in as a format argument. This last section
            // ends without a blank line.
            if (latestCancellationTime != null) {
                append(context.resources.getString(R.string.calendar_event_cancellation_title).uppercase())
                appendLine()
                appendLine(context.resources.getString(R.string.shift_cancellation_policy, latestCancellationDate, latestCancellationTime))
            }
        }
    }

    companion object {
        const val ADD_TO_CALENDAR_ANALYTICS_EVENT = "shift_page_calendar_button_clicked"
    }
}
