// Stand-in for the Places SDK (com.google.android.libraries.places), which no registry here serves.
// Address search hands on to Android's own Geocoder: predictions are the addresses it finds for the
// query in the requested countries, and fetchPlace answers from the addresses already found.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.GeocoderPlacesClient
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @JvmStatic
    fun createClient(context: Context): PlacesClient = GeocoderPlacesClient(context.applicationContext ?: context)
}
