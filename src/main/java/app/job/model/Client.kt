/*
 * Immutable client record: factoring and payment terms in days, documents, response time and
 * optional pre-shift blocked minutes.
 */
package app.job.model

import java.util.ArrayList

data class Client(
    val name: String,
    val factoringAllowed: Boolean,
    val factoringPaymentTermInDays: Int,
    val clientPaymentTermInDays: Int,
    val documents: ArrayList<Document>,
    val averageResponseTime: Double,
    val blockedMinutesBeforeShift: Int?
)
