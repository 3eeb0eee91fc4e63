/*
 * Turns ShiftPreferences into filter query parameters: the distance keys are always included, and
 * a comma-joined categories key is added only when categories is non-empty.
 */
package works.temper.quatavan.core.data.shiftpreferences

fun ShiftPreferences.toQuery(): Map<String, String> {
    return toDistanceQuery().let { if (categories.isNotEmpty()) it + toCategoryQuery() else it }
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
    // For categories a and b, the value becomes "a,b", using each element's string form.
    return mutableMapOf("filter[categories]" to categories.joinToString(","))
}
