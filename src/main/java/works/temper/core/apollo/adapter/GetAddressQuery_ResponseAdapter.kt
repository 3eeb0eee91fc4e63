/*
 * Maps the address lookup response between JSON and GetAddressQuery model objects through three
 * nested adapters: Data reads addressLookup, AddressLookup reads city, street and a geo object,
 * and Geo reads two coordinates. Each nested object goes through obj(), which handles the object's
 * braces, so the inner adapters deal only with field names. fromJson and toJson mirror each other
 * field by field.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.GetAddressQuery

public object GetAddressQuery_ResponseAdapter {
  public object Data : Adapter<GetAddressQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addressLookup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAddressQuery.Data {
      var _addressLookup: GetAddressQuery.AddressLookup? = null
      // selectName returns the position of the field name in RESPONSE_NAMES, and the loop exits on
      // any other result. The index values in the when branches must therefore stay in step with
      // the order of that list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addressLookup =
              AddressLookup.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAddressQuery.Data(
        addressLookup = _addressLookup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAddressQuery.Data,
    ) {
      writer.name("addressLookup")
      AddressLookup.obj().toJson(writer, customScalarAdapters, value.addressLookup)
    }
  }

  public object AddressLookup : Adapter<GetAddressQuery.AddressLookup> {
    public val RESPONSE_NAMES: List<String> = listOf("city", "street", "geo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAddressQuery.AddressLookup {
      var _city: String? = null
      var _street: String? = null
      var _geo: GetAddressQuery.Geo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _geo = Geo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // city, street and geo are all required, so a missing or null value for any of them makes
      // the !! throw. The order of fields in the JSON does not matter, because each value is
      // stored by its index.
      return GetAddressQuery.AddressLookup(
        city = _city!!,
        street = _street!!,
        geo = _geo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAddressQuery.AddressLookup,
    ) {
      // Fields are always written as city, street, geo, whatever order they were read in.
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("geo")
      Geo.obj().toJson(writer, customScalarAdapters, value.geo)
    }
  }

  public object Geo : Adapter<GetAddressQuery.Geo> {
    public val RESPONSE_NAMES: List<String> = listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAddressQuery.Geo {
      // Unlike the other fields, lat and lon are nullable. NullableDoubleAdapter accepts a JSON
      // null, and a coordinate absent from the object stays null, so Geo is built without !!. For
      // example, {"lat": 52.1} gives lat 52.1 and lon null.
      var _lat: Double? = null
      var _lon: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAddressQuery.Geo(
        lat = _lat,
        lon = _lon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAddressQuery.Geo,
    ) {
      writer.name("lat")
      // A null lat is written as a JSON null rather than left out.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("lon")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }
}
