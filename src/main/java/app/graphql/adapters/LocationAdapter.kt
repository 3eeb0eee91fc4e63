/*
 * Reads and writes a Geo from an object whose lat and lon are both optional. A JSON null or an
 * absent key leaves that coordinate null, and toJson writes null back, so {"lat": 52.1} decodes to
 * Geo(52.1, null).
 */
package app.graphql.adapters

import app.graphql.Geo
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [Geo][app.graphql.Geo].
 */
object LocationAdapter : Adapter<Geo> {
    val responseFields = ListFactory.listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Geo {
        var lat: Double? = null
        var lon: Double? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There are no !! checks here, so an empty object gives Geo(null, null) rather than an
        // exception.
        return Geo(lat, lon)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Geo,
    ) {
        writer.name("lat")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
        writer.name("lon")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
}
