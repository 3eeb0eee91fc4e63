/*
 * Stores the date the review prompt was last seen, or null if unset.
 */
package app.preferences

import java.time.LocalDate

data class ReviewPromptPreferences(
    val lastTimeSeenReviewPrompt: LocalDate? = null
)
