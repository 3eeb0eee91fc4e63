/*
 * Gson model for one shift as read from JSON, mapping snake_case keys onto camelCase properties,
 * with the hourly earnings estimate nested as its own small type. Every property is nullable, so a
 * key absent from the payload is left null rather than rejected, and each reader must handle null.
 * Start and end times stay raw strings and are not parsed here.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class ShiftEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("job")
    val job: JobEntity?,
    @SerializedName("starts_at")
    val startsAt: String?,
    @SerializedName("ends_at")
    val endsAt: String?,
    @SerializedName("open_positions")
    val openPositions: Int?,
    @SerializedName("applications_count")
    val applicationsCount: Int?,
    @SerializedName("distance")
    val distance: Float?,
    @SerializedName("average_estimated_earnings_per_hour")
    val averageEstimatedEarningsPerHour: EarningsPerHourEntity?,
    @SerializedName("is_auto_accepted_when_applied")
    val isAutoAcceptedWhenApplied: Boolean?,
    @SerializedName("is_flexible")
    val isFlexible: Boolean?,
    @SerializedName("start_time_earlier_variation")
    val startTimeEarlierVariation: Int?,
    @SerializedName("start_time_later_variation")
    val startTimeLaterVariation: Int?,
    @SerializedName("end_time_earlier_variation")
    val endTimeEarlierVariation: Int?,
    @SerializedName("end_time_later_variation")
    val endTimeLaterVariation: Int?,
    @SerializedName("cancellation_policy")
    val cancellationPolicy: Int?,
) {

    /**
     * Hourly earnings estimate as a currency string and an amount; either may be null.
     */
    data class EarningsPerHourEntity(
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("amount")
        val amount: Double?,
    )

}
