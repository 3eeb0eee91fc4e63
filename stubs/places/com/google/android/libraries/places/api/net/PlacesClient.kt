// Stand-in for the Places SDK's client and requests (com.google.android.libraries.places.api.net).
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

class FindAutocompletePredictionsRequest private constructor(val query: String?, val countries: List<String>) {
    class Builder {
        private var query: String? = null
        private var countries: List<String> = emptyList()

        fun setQuery(query: String?): Builder = apply { this.query = query }

        fun setCountries(vararg countries: String): Builder = apply { this.countries = countries.toList() }

        fun setCountries(countries: List<String>): Builder = apply { this.countries = countries }

        fun build(): FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest(query, countries)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>): FetchPlaceRequest = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place?)

internal class GeocoderPlacesClient(context: Context) : PlacesClient {
    private val geocoder = Geocoder(context)
    private val executor = Executors.newSingleThreadExecutor()
    private val found = ConcurrentHashMap<String, Address>()

    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest) = Tasks.call(executor) {
        val query = request.query.orEmpty()
        @Suppress("DEPRECATION")
        val addresses = if (query.isBlank()) emptyList() else geocoder.getFromLocationName(query, MAX_RESULTS).orEmpty()
        val countries = request.countries.map { it.uppercase() }
        FindAutocompletePredictionsResponse(
            addresses
                .filter { countries.isEmpty() || it.countryCode?.uppercase() in countries }
                .map { address ->
                    val id = "${address.latitude},${address.longitude}:${lines(address)}"
                    // Unlike Places SDK ids, which Google's service issues, this id is built here
                    // from the coordinates and the joined address lines, and fetchPlace can
                    // resolve only ids kept in this map.
                    found[id] = address
                    AutocompletePrediction(id)
                },
        )
    }

    override fun fetchPlace(request: FetchPlaceRequest) = Tasks.call(executor) {
        // An id that this client has not returned from an earlier search fails the task with
        // IllegalArgumentException, whereas the Places SDK looks up any valid place id on its
        // server.
        val address = found[request.placeId] ?: throw IllegalArgumentException("Unknown place id ${request.placeId}")
        val fields = request.placeFields
        FetchPlaceResponse(
            Place(
                id = request.placeId.takeIf { Place.Field.ID in fields },
                name = (address.featureName ?: lines(address)).takeIf { Place.Field.NAME in fields },
                address = lines(address).takeIf { Place.Field.ADDRESS in fields },
                latLng = LatLng(address.latitude, address.longitude).takeIf { Place.Field.LAT_LNG in fields && address.hasLatitude() },
                addressComponents = components(address).takeIf { Place.Field.ADDRESS_COMPONENTS in fields },
            ),
        )
    }

    private fun lines(address: Address): String =
        (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }.joinToString(", ")

    private fun components(address: Address) = AddressComponents(
        listOfNotNull(
            address.subThoroughfare?.let { AddressComponent(it, listOf("street_number")) },
            address.thoroughfare?.let { AddressComponent(it, listOf("route")) },
            address.postalCode?.let { AddressComponent(it, listOf("postal_code")) },
            address.locality?.let { AddressComponent(it, listOf("locality", "political")) },
            address.adminArea?.let { AddressComponent(it, listOf("administrative_area_level_1", "political")) },
            address.countryName?.let { AddressComponent(it, listOf("country", "political")) },
        ),
    )

    private companion object {
        const val MAX_RESULTS = 5
    }
}
