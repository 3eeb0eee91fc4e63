/*
 * Plain value holder for a job's client: name and description, factoring flag and term, payment
 * term in days, rating count with optional average, documents and optional photo.
 */
package works.temper.quatavan.core.data.job

data class Client(
    val name: String,
    val description: String?,
    val factoringAllowed: Boolean,
    val factoringPaymentTermInDays: Int,
    // if client.payment_term is null, 14 (days) should be used.
    val clientPaymentTermInDays: Int,
    val rating: Rating,
    val documents: List<Document>,
    val photo: String?,
) {

    data class Rating(
        val count: Int,
        val average: Double?
    )

    data class Document(
        val type: String,
        val download_url: String
    )
}
