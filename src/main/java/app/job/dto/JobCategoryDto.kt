package app.job.dto

/**
 * Wire names come from the SerialName annotations.
 */
@kotlinx.serialization.Serializable
data class JobCategoryDto(
    @kotlinx.serialization.SerialName("key")
    val key: String,
    @kotlinx.serialization.SerialName("default_name")
    val defaultName: String,
    @kotlinx.serialization.SerialName("name")
    val name: List<JobCategory>
)
