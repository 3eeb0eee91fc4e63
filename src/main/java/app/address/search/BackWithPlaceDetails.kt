/*
 * A search event that carries the chosen place details; equality and text form depend only on
 * placeDetails.
 */
package app.address.search

import works.temper.userscreens.domain.address.PlaceDetails

public data class BackWithPlaceDetails(
    public val placeDetails: PlaceDetails
) : SearchEvent() {

    /**
     * The same reference returns true at once, and any other type returns false before
     * placeDetails is compared.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BackWithPlaceDetails) {
            return false
        } else {
            other as BackWithPlaceDetails
            return this.placeDetails == other.placeDetails
        }
    }

    public override fun toString(): String {
        return "BackWithPlaceDetails(placeDetails=${this.placeDetails})"
    }
}
