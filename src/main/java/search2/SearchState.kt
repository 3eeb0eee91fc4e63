/*
 * Immutable state of an address search: the entered address, validation state per field type,
 * loading and error flags, and optional coordinates. toString labels it State.
 */
package search2

import formfields.FieldState
import works.temper.userscreens.ui.homeAddress.validation.ValidationField.ValidationFieldType

data class SearchState(
    val address: String?,
    val fields: Map<ValidationFieldType, FieldState>,
    val isLoading: Boolean,
    val showError: Boolean,
    val lat: Double?,
    val lon: Double?,
) {
    override fun toString(): String =
        "State(address=$address, fields=$fields, isLoading=$isLoading, showError=$showError, lat=$lat, lon=$lon)"
}
