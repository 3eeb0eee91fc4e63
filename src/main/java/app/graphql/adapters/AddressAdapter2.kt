/*
 * Converts a ReportAtAddress to and from the JSON of a GraphQL response. fromJson reads eleven
 * named fields into local slots and then builds the object in a single constructor call. It
 * expects the reader to be inside the object already, and it picks each value's adapter from the
 * index that selectName returns for RESPONSE_NAMES. toJson writes the same keys back in list order
 * and does not open or close the object. The geo field is handled by CoordinatesAdapter through
 * Adapters.obj, and only line2, line3 and distance_from may be null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import app.graphql.GeoLocation
import app.graphql.ReportAtAddress
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object AddressAdapter2 : Adapter<ReportAtAddress> {
    /**
     * Each key's position in this list is its branch number in fromJson's when. Inserting or
     * reordering a name means renumbering those branches too, or values land in the wrong fields.
     */
    val RESPONSE_NAMES = ListFactory.of(
        "line1",
        "line2",
        "line3",
        "zip_code",
        "street",
        "number",
        "number_with_extra",
        "city",
        "geo",
        "directions_url",
        "distance_from"
    )

    /**
     * The reader is never told to begin or end an object here, so the caller must position it
     * inside the JSON object first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportAtAddress {
        var _line1: String? = null
        var _line2: String? = null
        var _line3: String? = null
        var _zipCode: String? = null
        var _street: String? = null
        var _number: String? = null
        var _numberWithExtra: String? = null
        var _city: String? = null
        var _geo: GeoLocation? = null
        var _directionsUrl: String? = null
        var _distanceFrom: Double? = null
        // The loop ends at the first selectName result that has no branch, such as -1. Keys may
        // arrive in any order, and a key seen twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _line1 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _line2 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _line3 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _zipCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _street = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _number = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _numberWithExtra = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _city = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Geo is a nested object read by CoordinatesAdapter through Adapters.obj, and
                // toJson writes it the same way, so both directions must change together.
                8 -> _geo = Adapters.obj(CoordinatesAdapter, false).fromJson(reader, customScalarAdapters)
                9 -> _directionsUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> _distanceFrom = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws NullPointerException if its key never appeared; for example, a response
        // without "city" fails here. line2, line3 and distanceFrom pass through as null instead.
        return ReportAtAddress(
            _line1!!,
            _line2,
            _line3,
            _zipCode!!,
            _street!!,
            _number!!,
            _numberWithExtra!!,
            _city!!,
            _geo!!,
            _directionsUrl!!,
            _distanceFrom
        )
    }

    /**
     * Emits name/value pairs only, in RESPONSE_NAMES order. The caller must have begun the JSON
     * object and must end it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportAtAddress) {
        writer.name("line1")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.line1)
        writer.name("line2")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.line2)
        writer.name("line3")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.line3)
        writer.name("zip_code")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
        writer.name("street")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("number")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("number_with_extra")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.numberWithExtra)
        writer.name("city")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("geo")
        Adapters.obj(CoordinatesAdapter, false).toJson(writer, customScalarAdapters, value.geo)
        writer.name("directions_url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.directionsUrl)
        writer.name("distance_from")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceFrom)
    }
}
