/*
 * Holds a worker's match on a shift as plain data, built by ShiftRepository from the
 * getMatchDetails reply and nested match, shift, job and client. Money keeps amount and currency
 * together, except the match's estimated earnings, which keep only the amount.
 */
package works.temper.shiftdetail.data

import java.time.OffsetDateTime

/**
 * The worker's match on one shift as the shift details screen reads it (GetShiftDetailsWithMatchUseCase).
 */
data class MatchDetail(
    val netEarningsPerHour: Money,
    val estimatedNetEarnings: Double,
    /** Hours before the start until which the worker may cancel. */
    val cancellationPolicy: Int,
    val matchCreatedAt: OffsetDateTime,
    val status: Status,
    val contract: String,
    val shift: Shift,
) {
    /**
     * OTHER stands for any server status the repository does not map to one of the five named
     * ones.
     */
    enum class Status { APPLIED, HIRED, REQUESTED_SUBSTITUTE, CANCELLED, COMPLETED, OTHER }

    /**
     * Amount and currency travel together so an amount is never shown without its currency.
     */
    data class Money(val currency: String, val amount: Double)

    /**
     * The shift the match is for, with its substitute requests and job.
     */
    data class Shift(
        val shiftId: String,
        val startTime: OffsetDateTime,
        val endTime: OffsetDateTime,
        val substituteInfo: List<SubstituteInfo>,
        val job: Job,
    ) {
        /**
         * Unlike the match, the substitute's estimated earnings keep their currency as Money;
         * count and link are null when the server sends none.
         */
        data class SubstituteInfo(
            val netEarningsPerHour: Money,
            val estimatedNetEarnings: Money,
            val possibleSubstituteCount: Int? = null,
            val sharableSubstitutionLink: String? = null,
        )

        /**
         * description holds the job's briefing text; category is only the category's name.
         */
        data class Job(
            val jobId: String,
            val title: String,
            val category: String?,
            val description: String,
            val photo: String?,
            val clothingRegulations: List<String>,
            val reportAtAddress: Address?,
            val tips: Boolean?,
            val contactPerson: ContactPerson?,
            val client: Client,
        ) {
            /**
             * Filled in constructor order by the repository, so reordering these fields means
             * reordering its positional arguments.
             */
            data class Address(
                val line1: String,
                val line2: String?,
                val line3: String?,
                val street: String,
                val number: String,
                val numberWithExtra: String,
                val zipCode: String,
                val city: String,
                val location: Location,
            )

            /**
             * A coordinate the server leaves out arrives as 0.0 rather than null.
             */
            data class Location(val latitude: Double, val longitude: Double)

            /**
             * number is the contact's phone and may be missing.
             */
            data class ContactPerson(val name: String, val number: String?)

            /**
             * clientPaymentTermInDays is 0 and averageResponseTime is 0.0 (hours) when the server
             * sends none; blockedMinutesBeforeShift stays nullable.
             */
            data class Client(
                val name: String,
                val photo: String?,
                val documents: List<Document>,
                val factoringAllowed: Boolean,
                val factoringPaymentTermInDays: Int,
                val clientPaymentTermInDays: Int,
                val averageResponseTime: Double,
                val blockedMinutesBeforeShift: Int?,
            )

            /**
             * name is the document's subtype name, not a file name.
             */
            data class Document(val name: String, val downloadUrl: String)
        }
    }
}
