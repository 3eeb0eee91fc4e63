/*
 * Defines a serializable detailed record that nests a job category, a client and a membership
 * status, and keeps the invite and join dates as raw strings.
 */
package zenlenia.serializers

import app.job.dto.JobCategoryDto
import com.caltatro.works.zenlenia.data.entities.MembershipStatusDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, key, job_category, client, membership_status and date_invited are required, and
 * every other field falls back to null. As a plain class rather than a data class, it gets no
 * generated equals or copy.
 */
@Serializable
@SerialName("com.caltatro.works.zenlenia.data.entities.ZenleniaDetailsDto")
class ZenleniaDetailsDto(
    val key: String,
    val name: String? = null,
    val description: String? = null,
    @SerialName("job_category") val jobCategory: JobCategoryDto,
    val client: ZenleniaClientDto,
    @SerialName("membership_status") val membershipStatus: MembershipStatusDto,
    @SerialName("member_count") val memberCount: Int? = null,
    @SerialName("is_able_to_accept_invite") val isAbleToAcceptInvite: Boolean? = null,
    @SerialName("date_invited") val dateInvited: String,
    @SerialName("date_joined") val dateJoined: String? = null,
)
