/*
 * Pairs the chosen category names with the distance filter that toQuery turns into request
 * parameters.
 */
package works.temper.freeflex_core.data.shiftpreferences

data class ShiftPreferences(
    val categories: List<String>,
    val distance: FilterDistance
)
