/*
 * Immutable pair of a contact's name and phone number string.
 */
package app.job.model

data class ContactPerson(
    val name: String,
    val number: String
)
