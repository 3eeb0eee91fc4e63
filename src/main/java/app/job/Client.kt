/*
 * Immutable record of a job's client, bundling its payment terms, rating, optional photo and
 * attached documents.
 */
package app.job

data class Client(
    val name: String,
    val description: String?,
    val factoringAllowed: Boolean,
    val factoringPaymentTermInDays: Int,
    val clientPaymentTermInDays: Int,
    val rating: Rating,
    val documents: ArrayList<Document>,
    val photo: String?,)
