/*
 * Holds a mutable longitude and latitude pair as Float fields, serialized under its serial name.
 */
package app.legacy.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.legacymodels.common.GeoLocationModel")
data class GeoLocationModel(
    var lng: Float,
    var lat: Float
) {
}
