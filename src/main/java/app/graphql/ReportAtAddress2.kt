/*
 * Holds a reporting address: three address lines, plus street, number, zip code, number with
 * extra, city and Geo coordinates. Only line2 and line3 may be null.
 */
package app.graphql

data class ReportAtAddress2(
    val line1: String,
    val line2: String?,
    val line3: String?,
    val street: String,
    val number: String,
    val zipCode: String,
    val numberWithExtra: String,
    val city: String,
    val geo: Geo
) {
    /**
     * Prints the label Report_at_address with snake_case names.
     */
    override fun toString() =
        "Report_at_address(line1=$line1, line2=$line2, line3=$line3, street=$street, number=$number" +
            ", zip_code=$zipCode, number_with_extra=$numberWithExtra, city=$city, geo=$geo)"
}
