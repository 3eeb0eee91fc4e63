/*
 * Offers location helpers: straight-line distance between two coordinates in kilometres, a
 * fine-location permission check and a check that any location provider is on. lastKnownLocation
 * is a shared, mutable slot that any caller may set or read; nothing in this object writes to it,
 * so it stays null until someone assigns it.
 */
package works.temper.temperAndroid.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import works.temper.temperAndroid.TemperApplication

object GeoLocationUtils {
    var lastKnownLocation: Location? = null

    fun calculateDistanceBetweenTwoGeoLocation(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        // distanceBetween writes metres into index 0 and, because the array has room, the initial
        // bearing into index 1, which is ignored.
        val distance = FloatArray(2)
        Location.distanceBetween(lat1, lon1, lat2, lon2, distance)
        // Converts metres to kilometres, e.g. 1500 m becomes 1.5.
        return distance[0] / 1000
    }

    fun isLocationPermissionEnabled(): Boolean {
        return ContextCompat.checkSelfPermission(
            TemperApplication.getInstance()!!,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager = TemperApplication.getInstance()!!.getSystemService( Context.LOCATION_SERVICE) as LocationManager
        // Either GPS or the network provider being enabled is enough to return true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
