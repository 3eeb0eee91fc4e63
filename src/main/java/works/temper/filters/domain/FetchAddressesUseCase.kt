/*
 * Looks up places matching a text query in two steps. First, autocomplete predictions limited to
 * the selected region's country give place ids. Then each id is fetched for its coordinates, name
 * and address. Places missing a name or coordinates are dropped, and failures yield an empty list
 * while coroutine cancellation is rethrown.
 */
package works.temper.filters.domain

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import filter.PlaceResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import works.temper.quatavan.core.RegionSettingsProvider

class FetchAddressesUseCase(
    private val placesClient: PlacesClient,
    private val regionSettingsProvider: RegionSettingsProvider,
) {

    suspend operator fun invoke(query: String): List<PlaceResult> {
        val findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setCountries(regionSettingsProvider.getSelectedCountry().countryCodeIsoAlpha2)
            .build()

        val placeIds: List<String> = try {
            placesClient.findAutocompletePredictions(findAutocompletePredictionsRequest).await()
                .autocompletePredictions.map {
                    it.placeId
                }
        } catch (e: Exception) {
            // Cancellation has to propagate so the caller's coroutine stops instead of carrying on
            // with an empty result.
            if (e is CancellationException) throw e
            // A failed prediction lookup becomes no ids, so the fetch step sends no requests and
            // the result is empty.
            emptyList()
        }

        val foundPlaces: MutableList<Place> = try {
            mutableListOf<Place>().apply {
                // Places are fetched one after another. A single failing fetch discards every
                // place already found and returns an empty list.
                placeIds.forEach { placeId ->
                    placesClient.fetchPlace(
                        FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS))
                    ).await().place?.let { add(it) }
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return emptyList()
        }

        return foundPlaces.mapNotNull { place ->
            val placeName = place.name
            val viewportNortheast = place.latLng
            val viewportSouthwest = place.latLng
            if (placeName == null || viewportNortheast == null || viewportSouthwest == null) {
                null
            } else {
                PlaceResult(
                    latitude = viewportNortheast.latitude,
                    longitude = viewportSouthwest.longitude,
                    name = placeName,
                    viewport = place.address,
                )
            }
        }
    }
}
