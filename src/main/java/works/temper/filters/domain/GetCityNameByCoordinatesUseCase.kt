/*
 * Resolves a city name for coordinates by trying three sources in order. It asks the Maps web
 * reverse-geocoding API first, then the platform Geocoder, then falls back to the city of the
 * region's default filter distance. Each asynchronous lookup is wrapped in suspendCoroutine, so
 * the next source is tried only after the previous one resumes with null.
 */
package works.temper.filters.domain

import android.location.Geocoder
import android.os.Build
import com.google.maps.GeoApiContext
import com.google.maps.GeocodingApi
import com.google.maps.model.LatLng
import location.GeocoderCallback
import location.ReverseGeocodeCallback
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.shiftpreferences.getDefaultFilterDistance
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetCityNameByCoordinatesUseCase(
    private val geocoder: Geocoder,
    private val geoApiContext: GeoApiContext,
    private val regionSettingsProvider: RegionSettingsProvider,
) {

    suspend operator fun invoke(lat: Double, lng: Double): String {
        val geocodedCityName = suspendCoroutine<String?> {
            val latLng = LatLng(lat, lng)
            GeocodingApi.reverseGeocode(geoApiContext, latLng)
                .setCallback(ReverseGeocodeCallback(it, this))
        }
        if (geocodedCityName != null) {
            return geocodedCityName
        }

        // Fall back to the platform geocoder
        val geoCoderCityName = suspendCoroutine<String?> {
            // From API 33 the listener-based overload is used. Older versions call the blocking,
            // deprecated overload directly and resume at once with the first result's locality.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(lat, lng, 1, GeocoderCallback(it))
            } else {
                @Suppress("DEPRECATION")
                it.resume(
                    try {
                        geocoder.getFromLocation(lat, lng, 1)?.firstOrNull()?.locality
                    } catch (e: IOException) {
                        // An I/O failure counts as no result, so the default city applies.
                        null
                    }
                )
            }
        }
        if (geoCoderCityName != null) {
            return geoCoderCityName
        }

        // Fall back to the city of the region's default distance filter
        return getDefaultFilterDistance(regionSettingsProvider).cityName
    }
}
