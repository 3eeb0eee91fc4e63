/*
 * Maps a v3 shift JSON payload onto Kotlin types through Gson, binding each snake_case key to a
 * property with @SerializedName. Nested types model related resources, and ContactUser and Job
 * unwrap a "data" envelope around UserModel and JobModel.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings, so callers must parse them. Gson sets fields reflectively, so a missing
 * key can leave a non-null property null despite its Kotlin type.
 */
data class ShiftModel (
    @SerializedName("id")
    val id: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("starts_at")
    val startsAt: String,

    @SerializedName("ends_at")
    val endsAt: String,

    @SerializedName("tempers_needed")
    val tempersNeeded: Int,

    @SerializedName("enable_auto_accept")
    val enableAutoAccept: Boolean,

    @SerializedName("cancellation_policy")
    val cancellationPolicy: Int,

    @SerializedName("archived_at")
    val archivedAt: String?,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("average_estimated_earnings_per_hour")
    val earningsPerHour: EarningsModel,

    @SerializedName("variable_pricing")
    val variablePricing: Boolean,

    @SerializedName("factoring_allowed")
    val factoringAllowed: Boolean,

    @SerializedName("is_flexible")
    val isFlexible: Boolean,

    @SerializedName("time_variation_message")
    val timeVariationMessage: String,

    @SerializedName("start_time_variation")
    val startTimeVariation: Int,

    @SerializedName("end_time_variation")
    val endTimeVariation: Int,

    @SerializedName("earliest_possible_start_time")
    val earliestPossibleStartTime: String,

    @SerializedName("latest_possible_end_time")
    val latestPossibleEndTime: String,

    @SerializedName("links")
    val links: Links?,

    @SerializedName("contact_user")
    val contactUser: ContactUser?,

    @SerializedName("job")
    val job: Job,
) {
    /**
     * Only apply and matchAggregates are declared nullable, so code reading them must handle their
     * absence.
     */
    data class Links (
        @SerializedName("self")
        val self: String,

        @SerializedName("job")
        val job: String,

        @SerializedName("my_match")
        val myMatch: String,

        @SerializedName("apply")
        val apply: String?,

        @SerializedName("match_aggregates")
        val matchAggregates: String?,
    )

    /**
     * Both contactUser and its data may be null, so reaching the user takes two null checks.
     */
    data class ContactUser (
        @SerializedName("data")
        val data: UserModel?,
    )

    /**
     * Unlike ContactUser, the wrapped JobModel is declared non-null.
     */
    data class Job (
        @SerializedName("data")
        val data: JobModel
    )
}
