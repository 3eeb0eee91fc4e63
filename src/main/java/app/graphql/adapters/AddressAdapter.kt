/*
 * Converts between a JSON address object and ReportAtAddress2, covering nine fields plus a nested
 * geo object that LocationAdapter handles. fromJson gathers each field into a local as its key
 * appears and builds the result once the keys run out. toJson writes the keys back in list order.
 * Neither method opens or closes the enclosing braces, so callers use obj(), as this file does for
 * LocationAdapter.
 */
package app.graphql.adapters

import app.graphql.Geo
import app.graphql.ReportAtAddress2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AddressAdapter : Adapter<ReportAtAddress2> {

    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson match on, so reordering or inserting an entry misroutes later fields: moving "city"
     * to the front would store its value in line1.
     */
    val RESPONSE_NAMES = listOf(
        "line1",
        "line2",
        "line3",
        "street",
        "number",
        "zip_code",
        "number_with_extra",
        "city",
        "geo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportAtAddress2 {
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var street: String? = null
        var number: String? = null
        var zipCode: String? = null
        var numberWithExtra: String? = null
        var city: String? = null
        var geo: Geo? = null
        // Keys can come in any order, and a repeated key overwrites the earlier value. The loop
        // stops when selectName returns -1, meaning no further listed key remains in the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> line1 = StringAdapter.fromJson(reader, customScalarAdapters)
                // Only line2 and line3 accept null; every other field must be present.
                1 -> line2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> line3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> numberWithExtra = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> geo = LocationAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing required key leaves its local null, so the matching !! throws rather than
        // returning a partial address.
        return ReportAtAddress2(line1!!, line2, line3, street!!, number!!, zipCode!!, numberWithExtra!!, city!!, geo!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportAtAddress2) {
        writer.name("line1")
        StringAdapter.toJson(writer, customScalarAdapters, value.line1)
        writer.name("line2")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.line2)
        writer.name("line3")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.line3)
        writer.name("street")
        StringAdapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("zip_code")
        StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
        writer.name("number_with_extra")
        StringAdapter.toJson(writer, customScalarAdapters, value.numberWithExtra)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("geo")
        LocationAdapter.obj(false).toJson(writer, customScalarAdapters, value.geo)
    }
}
