/*
 * Holds one resolved address, Parcelable through @Parcelize; id, coordinates and address are
 * required, while the street parts are optional.
 */
package works.temper.userscreens.domain.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceDetails(
    val id: String,
    val lat: Double,
    val lon: Double,
    val address: String,
    val streetName: String?,
    val houseNumber: String?,
    val postalCode: String?,
    val city: String?,
) : Parcelable
