/*
 * Models one shift linked to a job, with its time window, earning, applicant count and total
 * spots.
 */
package job.data.entities

import app.dto.Earning
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start and end times stay unparsed strings here.
 */
@Serializable
data class JobShiftDto(
    val id: String,
    @SerialName("start_date_time")
    val startDatetime: String,
    @SerialName("end_date_time")
    val endDatetime: String,
    val earning: Earning,
    @SerialName("number_applicants")
    val applicantCount: Int,
    @SerialName("total_spots")
    val totalSpotCount: Int,
)
