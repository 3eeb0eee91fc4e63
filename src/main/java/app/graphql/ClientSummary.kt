/*
 * Holds a client's id, name and nullable photo, and toString labels it Client.
 */
package app.graphql

data class ClientSummary(
    val id: String,
    val name: String,
    val photo: String?
) {
    override fun toString(): String = "Client(id=$id, name=$name, photo=$photo)"
}
