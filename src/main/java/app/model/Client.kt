/*
 * Holds a client's id and name, with a photo that may be null.
 */
package app.model

data class Client(val id: String, val name: String, val photo: String?)
