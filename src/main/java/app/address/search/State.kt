/*
 * Holds a search query, its result list and a loading flag.
 */
package app.address.search

public data class State(
    public val searchQuery: String,
    public val places: List<Any?>,
    public val isLoading: Boolean
)
