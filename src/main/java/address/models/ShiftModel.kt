/*
 * Maps a shift between serialized data and properties. Snake_case keys are renamed with
 * SerialName, and wrapper classes hold the job and contact user under a data key.
 */
package address.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftModel(
    val id: String,
    @SerialName("starts_at")
    val startsAt: String,
    @SerialName("ends_at")
    val endsAt: String,
    @SerialName("cancellation_policy")
    val cancellationPolicy: Int,
    @SerialName("factoring_allowed")
    val factoringAllowed: Boolean,
    @SerialName("average_estimated_earnings_per_hour")
    val averageEstimatedEarningsPerHour: EarningsModel? = null,
    val links: Links?,
    @SerialName("contact_user")
    val contactUser: ContactUser?,
    val job: Job,
) {

    /**
     * These keys have no SerialName, so they are read exactly as written, such as myMatch.
     */
    @Serializable
    data class Links(
        val myMatch: String?,
        val apply: String?,
        val matchAggregates: String?,
    )

    @Serializable
    data class Job(
        val data: JobModel,
    )

    @Serializable
    data class ContactUser(
        val data: UserModel?,
    )
}
