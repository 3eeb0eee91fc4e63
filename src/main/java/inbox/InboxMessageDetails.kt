/*
 * Immutable pair of an inbox message's title and URL, compared by value.
 */
package inbox

data class InboxMessageDetails(val title: String, val url: String)
