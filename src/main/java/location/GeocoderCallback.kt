package location

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the platform geocoder's first locality (or null) back to the waiting coroutine. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class GeocoderCallback(private val continuation: Continuation<String?>) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses.firstOrNull()?.locality)
    }

    override fun onError(errorMessage: String?) {
        continuation.resume(null)
    }
}
