/*
 * Holds a job details payload decoded with kotlinx.serialization, bundling the posting's JobDto,
 * its related shifts and server-driven content sections.
 */
package job.data.entities

import app.dto.CompanyDto
import app.dto.WorkLocationDto
import sdui.data.entities.SectionSduiDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys; no field has a default or is nullable, so every key is
 * required.
 */
@Serializable
data class JobDetailsDto(
    val title: String,
    val company: CompanyDto,
    @SerialName("is_blocked_from_applying")
    val isBlockedFromApplying: Boolean,
    @SerialName("contract_type")
    val contractType: String,
    val job: JobDto,
    @SerialName("dynamic_content")
    val dynamicContent: List<SectionSduiDto>,
    @SerialName("related_shifts")
    val shifts: List<JobShiftDto>,
    @SerialName("work_location")
    val workLocation: WorkLocationDto,
)
