/*
 * Declares the shift model and its nested hourly-earnings value, both marked for
 * kotlinx.serialization so the compiler plugin generates their serializers. Every property is
 * nullable and has no default value, which the plugin treats as a required key.
 */
package entities

@kotlinx.serialization.Serializable
data class ShiftEntity(
  val id: String?,
  val job: JobEntity?,
  val startsAt: String?,
  val endsAt: String?,
  val openPositions: Int?,
  val applicationsCount: Int?,
  val distance: Float?,
  val averageEstimatedEarningsPerHour: EarningsPerHourEntity?,
  val isAutoAcceptedWhenApplied: Boolean?,
  val isFlexible: Boolean?,
  val startTimeEarlierVariation: Int?,
  val startTimeLaterVariation: Int?,
  val endTimeEarlierVariation: Int?,
  val endTimeLaterVariation: Int?,
  val cancellationPolicy: Int?,
  val coverageStatusIndicators: CoverageStatusIndicatorsEntity?,
  val hasSubstitutedOpenings: Boolean?,
  val workedWithClientBefore: Boolean?
) {
  @kotlinx.serialization.Serializable
  data class EarningsPerHourEntity(
    val currency: String?,
    val amount: Double?
  )
}
