package works.temper.profile.data.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * A work experience as the profile screens edit it: the job section ([category]) with the roles
 * chosen in it, the company and the period. [isCurrent] marks an experience that has no end yet.
 */
@Parcelize
data class WorkExperience(
    val id: String? = null,
    val category: Category? = null,
    val roles: List<Role> = emptyList(),
    val company: String = "",
    val location: String = "",
    val from: LocalDateTime? = null,
    val until: LocalDateTime? = null,
    val isCurrent: Boolean = false,
) : Parcelable {
    /** A job section with the job categories (roles) it holds. */
    @Parcelize
    data class Category(val id: String, val name: String, val roles: List<Role>) : Parcelable

    /** A job category inside a section. */
    @Parcelize
    data class Role(val id: String, val name: String) : Parcelable
}
