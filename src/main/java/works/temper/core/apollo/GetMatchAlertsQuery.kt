package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.time.OffsetDateTime

import works.temper.core.apollo.adapter.GetMatchAlertsQuery_ResponseAdapter
import works.temper.core.apollo.selections.GetMatchAlertsQuerySelections

/**
 * Query for match alerts
 */
class GetMatchAlertsQuery : Query<GetMatchAlertsQuery.Data> {
    /**
     * No variables are declared, so instances differ only by class and all compare equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Matches equals: every instance shares one hash.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Nothing to write, since the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Do nothing.
    }

    override fun adapter(): Adapter<Data> = GetMatchAlertsQuery_ResponseAdapter.Data.obj()

    /**
     * Selections should cover the same fields as OPERATION_DOCUMENT. MatchAlert's snake_case
     * property names mirror those field names as written.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = works.temper.core.apollo.type.Query.type
        ).selections(GetMatchAlertsQuerySelections.__root)
            .build()

    /**
     * @param matchAlerts List of match alerts
     */
    data class Data(val matchAlerts: List<MatchAlert>?,) : Query.Data

    /**
     * MatchAlert model
     *
     * @param shift_id shift id associated to the alert
     * @param match_id match id associated to the alert
     * @param background_image background image
     * @param title title
     * @param start_date_time start date
     * @param action_url action url
     * @param action_title action title
     * @param end_date_time end date
     * @param category category
     * @param client_name client name
     */
    data class MatchAlert(
        val shift_id: String,
        val match_id: String,
        val background_image: String,
        val title: String,
        val start_date_time: OffsetDateTime,
        val action_url: String?,
        val action_title: String,
        val end_date_time: OffsetDateTime,
        val category: String?,
        val client_name: String,
    )

    /**
     * The fields in OPERATION_DOCUMENT match MatchAlert's properties in name and order. Renaming a
     * field on one side only leaves the two out of step.
     */
    companion object {
        /** Operation document id */
        const val OPERATION_ID: String =
            "c51ccb8497dcc57e79b3d645dc3806a571975db33e4018abf7142beb21fbac17"

        /** Operation document name */
        const val OPERATION_NAME: String = "getMatchAlerts"

        /** Operation document text */
        val OPERATION_DOCUMENT: String =
            "query getMatchAlerts { matchAlerts { shift_id match_id background_image title start_date_time action_url action_title end_date_time category client_name } }"
    }
}
