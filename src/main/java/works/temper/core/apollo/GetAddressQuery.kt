/*
 * Looks up a city, a street and coordinates for a zip code and house number over GraphQL.
 * serializeVariables hands both values to the variables adapter, and the document folds them into
 * one input object as zip_code and number. adapter() parses the reply into Data with its nested
 * AddressLookup and Geo, and rootField() describes that reply as a field tree rooted at the
 * schema's Query type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetAddressQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetAddressQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetAddressQuerySelections

/**
 * The getAddress query: document from GetAddressQuerySelections, response through GetAddressQuery_ResponseAdapter.
 */
data class GetAddressQuery(
  val zipcode: String?,
  val number: String?
) : Query<GetAddressQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAddressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetAddressQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetAddressQuerySelections.__root)
    .build()

  data class Data(
    val addressLookup: AddressLookup
  ) : Query.Data

  data class AddressLookup(
    val city: String,
    val street: String,
    val geo: Geo
  )

  /**
   * lat and lon may each be null even when city and street came back, so callers must handle a
   * missing position.
   */
  data class Geo(
    val lat: Double?,
    val lon: Double?
  )

  companion object {
    const val OPERATION_ID: String = "e642858305f2578fa266e5060c805605e420306590cf61f901f6ae78f1f4df8a"

    /**
     * Both variables are nullable here, matching the String? properties.
     */
    const val OPERATION_DOCUMENT: String = "query getAddress(\$zipcode: String, \$number: String) { addressLookup(input: { zip_code: \$zipcode number: \$number }) { city street geo { lat lon } } }"

    const val OPERATION_NAME: String = "getAddress"
  }
}
