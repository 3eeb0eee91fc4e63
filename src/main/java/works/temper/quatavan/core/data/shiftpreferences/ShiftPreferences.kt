/*
 * Bundles shift filter settings: categories, a FilterDistance and a nullable Client must be
 * passed, while the rest have defaults.
 */
package works.temper.quatavan.core.data.shiftpreferences

import java.time.LocalTime
import works.temper.quatavan.core.data.client.Client

/**
 * The hourly rate defaults to zero, and language, start time and the three filter strings default
 * to null.
 */
data class ShiftPreferences(
    val categories: List<String>,
    val distance: FilterDistance,
    val client: Client?,
    val minHourlyRate: Int = 0,
    val requiredLanguage: String? = null,
    val startTime: LocalTime? = null,
    val applicantsFilter: String? = null,
    val clientRelationFilter: String? = null,
    val openingsFilter: String? = null,
)
