// Stand-in for the Places SDK's place model (com.google.android.libraries.places.api.model).
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?,
) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS }
}

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

/** One part of an address (street number, route, postal code ...) with its type names. */
class AddressComponent(val name: String, val types: List<String>)

class AutocompletePrediction(val placeId: String)
