/*
 * Assembles the plain text body of a calendar event from shift details. Each section is an
 * uppercased localized heading, a newline, its value and a blank line. The details link always
 * appears, while the briefing, dress code, contact and cancellation sections appear only when they
 * have content.
 */
package shift.model

import android.content.Context

data class ShiftDescriptionForCalendar(
    val shiftDetailsUrl: String,
    val briefing: String?,
    val appearance: String?,
    val contactPersonName: String?,
    val contactPersonPhone: String?,
    val latestCancellationDate: String?,
    val latestCancellationTime: String?
){
    fun buildDescription(context: Context): String {
        // Null parts are dropped and the rest joined with a space: a name with a null phone gives
        // just the name, and both null give an empty string, which skips the contact section.
        val contactPerson = listOfNotNull(contactPersonName, contactPersonPhone).joinToString(" ")

        return buildString {

            // Header: shift details
            append(context.resources.getString(R.string.shift_details).uppercase())
            append('\n')
            append(shiftDetailsUrl)
            append("\n\n")

            // isNullOrBlank also skips a briefing made only of whitespace, not just a null one.
            if (!briefing.isNullOrBlank()) {
                // Description
                append(context.resources.getString(R.string.briefing).uppercase())
                append('\n')
                append(briefing)
                append("\n\n")
            }

            if (!appearance.isNullOrBlank()) {
                // Instructions
                append(context.resources.getString(R.string.dress_code).uppercase())
                append('\n')
                append(appearance)
                append("\n\n")
            }

            // Contacts
            if (contactPerson.isNotBlank()) {
                append(context.resources.getString(R.string.contact_person).uppercase())
                append('\n')
                append(contactPerson)
                append("\n\n")
            }

            val cancellationDate = latestCancellationDate
            val cancellationTime = latestCancellationTime

            // Only the time decides whether this section appears; the date is passed to the format
            // string as is, even when null.
            if (cancellationTime != null) {
                append(context.resources.getString(R.string.latest_cancellation).uppercase())
                append('\n')
                append(context.resources.getString(R.string.date_time_with_comma, cancellationDate, cancellationTime))
                // As the last section it ends with a single newline, not the blank line the other
                // sections add.
                append('\n')
            }
        }
    }
}
