/*
 * Holds a client's id and display name, plus an optional photo string.
 */
package app.shift.model2

data class Client(
    val id: String,
    val name: String,
    val photo: String?
)
