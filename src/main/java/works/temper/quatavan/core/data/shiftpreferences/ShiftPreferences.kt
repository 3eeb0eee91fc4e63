package works.temper.quatavan.core.data.shiftpreferences

import works.temper.quatavan.core.data.client.Client

/**
 * client may be null; minHourlyRate is 0 when not given.
 */
data class ShiftPreferences(
    val categories: List<String>,
    val distance: FilterDistance,
    val client: Client?,
    val minHourlyRate: Int = 0,
    val requiredLanguage: String? = null,
)
