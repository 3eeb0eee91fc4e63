/*
 * Serializable shift record that maps snake_case JSON keys to properties. Hourly earnings, the job
 * and the contact user are nested DTOs. The job and contact user arrive wrapped in MatchReceipt.
 */
package shiftdetail.data.entities

import app.dto.MatchReceipt
import dto.user.ContactUserDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftDto(
  @SerialName("id") val id: String,
  @SerialName("starts_at") val startsAt: String,
  @SerialName("ends_at") val endsAt: String,
  @SerialName("cancellation_policy") val cancellationPolicy: Int,
  @SerialName("factoring_allowed") val factoringAllowed: Boolean,
  val status: String,
  val duration: Double,
  @SerialName("earnings_per_hour") val earningsPerHour: EarningsDto,
  @SerialName("contact_user")
  val contactUser: MatchReceipt<ContactUserDto?>?,
  val job: MatchReceipt<JobDto>,
  @SerialName("report_hours_before") val reportHoursBefore: Int = 0,
) {
  /**
   * Lists every constructor property in declaration order.
   */
  override fun toString(): String {
    return "ShiftDto(id=$id, " +
      "startsAt=$startsAt, endsAt=$endsAt, cancellationPolicy=$cancellationPolicy, " +
      "factoringAllowed=$factoringAllowed, status=$status, duration=$duration, " +
      "earningsPerHour=$earningsPerHour, contactUser=$contactUser, job=$job, reportHoursBefore=$reportHoursBefore)"
  }
}
