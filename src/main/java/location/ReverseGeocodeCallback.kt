package location

import com.google.maps.PendingResult
import com.google.maps.model.AddressComponentType
import com.google.maps.model.GeocodingResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import works.temper.filters.domain.GetCityNameByCoordinatesUseCase

/**
 * Hands the geocoding service's locality for a position back to [useCase]'s waiting coroutine;
 * null when it found none or failed, so the use case falls back to the platform geocoder.
 */
class ReverseGeocodeCallback(
    private val continuation: Continuation<String?>,
    private val useCase: GetCityNameByCoordinatesUseCase,
) : PendingResult.Callback<Array<GeocodingResult>> {

    override fun onResult(result: Array<GeocodingResult>?) {
        val locality = result.orEmpty().asSequence()
            .flatMap { it.addressComponents.orEmpty().asSequence() }
            .firstOrNull { AddressComponentType.LOCALITY in it.types.orEmpty() }
        continuation.resume(locality?.longName)
    }

    override fun onFailure(e: Throwable?) {
        continuation.resume(null)
    }
}
