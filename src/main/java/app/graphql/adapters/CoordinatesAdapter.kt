/*
 * Maps a location object with lat and lon to GeoLocation and back, writing both keys even when a
 * coordinate is null.
 */
package app.graphql.adapters

import app.graphql.GeoLocation
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesAdapter : Adapter<GeoLocation>{

    /**
     * The branch numbers 0 and 1 in fromJson follow this order of names.
     */
    val responseNames = ListFactory.of("lat", "lon")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoLocation) {
        writer.name("lat")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
        writer.name("lon")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoLocation {
        var lat: Double? = null
        var lon: Double? = null
        // Fields may arrive in either order; each matched name stores its value, and any other
        // selectName result ends the loop.
        while(true){
            when(reader.selectName(responseNames)){
                0 -> lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required: a missing lat or lon leaves that coordinate null, so an empty
        // object yields GeoLocation(null, null).
        return GeoLocation(lat, lon)
    }

}
