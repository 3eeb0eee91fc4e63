/*
 * Builds query parameter maps from shift preferences: the distance, latitude and longitude entries
 * always, plus a comma-joined categories entry only when the list is not empty.
 */
package works.temper.freeflex_core.data.shiftpreferences

fun ShiftPreferences.toQuery(): Map<String, String> {
    // Example: categories ["a","b"] give four entries, ending with filter[categories]=a,b; an
    // empty list gives only the three distance entries.
    return toDistanceQuery()
        .let { if (categories.isNotEmpty()) it + toCategoryQuery() else it }
        .toMap()
}

fun ShiftPreferences.toDistanceQuery(): Map<String, String> {
    return mutableMapOf(
        "filter[distance][distance]" to distance.distance.toString(),
        "filter[distance][lat]" to distance.lat,
        "filter[distance][lon]" to distance.lon
    )
}

fun ShiftPreferences.toCategoryQuery(): Map<String, String> {
    return mutableMapOf(
        "filter[categories]" to categories.joinToString(",")
    )
}
