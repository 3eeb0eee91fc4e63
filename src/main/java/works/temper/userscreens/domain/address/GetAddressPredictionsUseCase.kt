/*
 * Turns a typed query into address details with the Google Places SDK. It asks for autocomplete
 * predictions limited to the selected country, then fetches each predicted place's id,
 * coordinates, name, address and address components, and maps them to PlaceDetails. A blank query
 * returns an empty list before any request is made. Places are fetched one after another, so the
 * wait grows with the number of predictions.
 */
package works.temper.userscreens.domain.address

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import works.temper.quatavan.core.RegionSettingsProvider

class GetAddressPredictionsUseCase(
    context: Context,
    private val regionSettingsProvider: RegionSettingsProvider
) {
    /**
     * One client is built per use case instance and reused for every query.
     */
    private val placesClient = Places.createClient(context)

    suspend operator fun invoke(query: String): List<PlaceDetails> {
        if (query.isBlank()) return emptyList()

        // The country code is read on each call, so a change of selected country applies to the
        // next query.
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setCountries(regionSettingsProvider.getSelectedCountry().countryCodeIsoAlpha2)
            .build()

        val places = try {
            val autocompleteResponse = placesClient.findAutocompletePredictions(request).await()

            autocompleteResponse.autocompletePredictions
                .map { it.placeId }
                .mapNotNull { placeId ->
                    val fetchPlaceRequest = FetchPlaceRequest.newInstance(
                        placeId,
                        listOf(
                            Place.Field.ID,
                            Place.Field.LAT_LNG,
                            Place.Field.NAME,
                            Place.Field.ADDRESS,
                            Place.Field.ADDRESS_COMPONENTS
                        )
                    )
                    try {
                        placesClient.fetchPlace(fetchPlaceRequest).await().place
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed autocomplete request returns an empty list; a failed single place fetch
            // drops only that place.
            emptyList()
        }
        return places.mapNotNull { place ->
            val components = place.addressComponents?.asList() ?: emptyList()

            // A locality name is preferred and postal_town is the fallback; with neither, city is
            // null.
            val city = components.findComponentName("locality")
                ?: components.findComponentName("postal_town")
            val houseNumber = components.findComponentName("street_number")
            val postCode = components.findComponentName("postal_code")
            val streetName = components.findComponentName("route")

            val id = place.id
            val lat = place.latLng?.latitude
            val lon = place.latLng?.longitude
            val address = place.address

            // A place without an id, coordinates or a formatted address is dropped, while street,
            // number, postcode and city may still be null.
            if (id == null || lat == null || lon == null || address == null) return@mapNotNull null

            PlaceDetails(
                id = id,
                lat = lat,
                lon = lon,
                address = address,
                streetName = streetName,
                houseNumber = houseNumber,
                postalCode = postCode,
                city = city
            )
        }
    }

    companion object {
        private fun List<AddressComponent>.findComponentName(type: String): String? {
            // Takes the first component whose types contain the given type, so when several match,
            // their order in the list decides.
            return firstOrNull { it.types.contains(type) }?.name
        }
    }
}
