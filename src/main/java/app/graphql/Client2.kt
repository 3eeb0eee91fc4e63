/*
 * Immutable client record holding payment terms, factoring settings, rating, documents and photo,
 * compared by value through the generated data class equals.
 */
package app.graphql

data class Client2(
    val name: String,
    val description: String?,
    val paymentTerm: Int?,
    val factoringAllowed: Boolean,
    val factoringPaymentTermInDays: Int,
    val generalRating: GeneralRating,
    val documents: ArrayList<Document2>,
    val photo: String?,
        val blockedMinutesBeforeShift: Int?
) {
    /**
     * Replaces the generated toString, so the output is labelled Client with snake_case keys, and
     * nested rating and documents print through their own toString overrides.
     */
    override fun toString(): String =
        "Client(name=$name, description=$description, payment_term=$paymentTerm, " +
            "factoring_allowed=$factoringAllowed, factoring_payment_term_in_days=$factoringPaymentTermInDays, " +
            "general_rating=$generalRating, documents=$documents, photo=$photo, " +
            "blocked_minutes_before_shift=$blockedMinutesBeforeShift)"
}
