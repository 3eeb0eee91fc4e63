/*
 * Holds one report-at address from the response: printable lines, street parts, geo position, a
 * directions link and an optional distance.
 */
package app.graphql

data class ReportAtAddress(
	val line1: String,
	val line2: String?,
	val line3: String?,
	val zipCode: String,
	val street: String,
	val number: String,
	val numberWithExtra: String,
	val city: String,
	val geo: GeoLocation,
	val directionsUrl: String,
	val distanceFrom: Double?
) {

	// The string form uses the GraphQL type and field names
	override fun toString(): String {
		// Property names are printed in the schema's snake_case, so zipCode appears as zip_code.
		return "Report_at_address(line1=$line1, line2=$line2, line3=$line3, zip_code=$zipCode, street=$street, number=$number, number_with_extra=$numberWithExtra, city=$city, geo=$geo, directions_url=$directionsUrl, distance_from=$distanceFrom)"
	}

}
