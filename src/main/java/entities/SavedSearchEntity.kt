/*
 * Holds the fields of a saved search filter, read and written as JSON by kotlinx.serialization.
 * Snake_case keys map onto camelCase properties, and distance nests a SavedFilterDistanceEntity.
 * Every field is nullable.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavedSearchEntity(
    @SerialName("earliest_start_time")
    val earliestStartTime: String?,
    @SerialName("latest_end_time")
    val latestEndTime: String?,
    val categories: List<String>?,
    @SerialName("client")
    val clientId:String?,
    val distance: SavedFilterDistanceEntity?,
    @SerialName("hourly_rate")
    val hourlyRate:Float?,
    @SerialName("required_language")
    val requiredLanguage:String?,
    @SerialName("no_applicants")
    val noApplicants:Boolean?,
    @SerialName("few_applicants")
    val fewApplicants:Boolean?,
    @SerialName("many_applicants")
    val manyApplicants:Boolean?,
    @SerialName("worked_with_client_before")
    val workedWithClientBefore:Boolean?,
    @SerialName("has_substituted_openings")
    val hasSubstitutedOpenings:Boolean?,
    @SerialName("in_zenlenia")
    val inZenlenia:Boolean?
) {
    /**
     * The empty companion lets other code attach extension members reachable through the class
     * name.
     */
    companion object
}
