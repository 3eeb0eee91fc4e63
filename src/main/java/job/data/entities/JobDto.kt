/*
 * Carries a job's id, description and optional photo for decoding.
 */
package job.data.entities

import app.dto.Photo
import kotlinx.serialization.Serializable

@Serializable
data class JobDto(
    val id: String,
    val description: String,
    val photo: Photo?,
)
