/*
 * Gson data model for a job record: each property is filled from the JSON key named in its
 * SerializedName annotation. Renaming a Kotlin property keeps the JSON format unchanged, but
 * editing an annotation string changes which key is read or written.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import com.google.gson.annotations.SerializedName

data class JobModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("extra_briefing")
    val extraBriefing: String,
    @SerializedName("dress_code")
    val dressCode: String,
    @SerializedName("tips")
    val tips: Boolean,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("archived_at")
    val archivedAt: String,
    @SerializedName("links")
    val links: Links,
) {
    /**
     * Nested object read from the job's "links" key; all six entries are plain strings.
     */
    data class Links(
        @SerializedName("self")
        val self: String,
        @SerializedName("client")
        val client: String,
        @SerializedName("report_at_address")
        val reportAtAddress: String,
        @SerializedName("job_category")
        val jobCategory: String,
        @SerializedName("skills")
        val skills: String,
        @SerializedName("appearances")
        val appearances: String,
    )
}
