package search2

data class SearchState(
    val address: String?,
    val fields: Map<String, Any>,
    val isLoading: Boolean,
    val showError: Boolean,
    val lat: Double?,
    val lon: Double?,
) {
    /**
     * Prints as State(...). Keep this field list in step when properties change.
     */
    override fun toString(): String =
        "State(address=$address, fields=$fields, isLoading=$isLoading, showError=$showError, lat=$lat, lon=$lon)"
}
