/*
 * Display data for a shift card; subtitle defaults to null, labels to an empty list.
 */
package app.shift

data class ShiftCardContent(
    val id: String,
    val title: String?,
    val imageUrl: String?,
    val subtitle: String? = null,
    val info: String?,
    val shiftLabels: List<String> = emptyList(),
)
