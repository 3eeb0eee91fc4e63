/*
 * Converts the response object holding upcomingAcceptedShiftsApplications to and from
 * UpcomingAcceptedShiftsApplicationsData. Each list element goes through TypenameAdapter, so every
 * item is read as a __typename plus a planning match fragment. The adapter chain is built the same
 * way in both directions, with true as the operationAdapter flag, unlike the false used around
 * ShiftNotificationAdapter. Changing one side alone makes toJson and fromJson disagree.
 */
package app.graphql.adapters

import app.graphql.UpcomingAcceptedShiftsApplication
import app.graphql.UpcomingAcceptedShiftsApplicationsData
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.Adapters.list
import app.graphql.api.Adapters.operationAdapter
import app.graphql.api.ListAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object UpcomingAcceptedShiftsApplicationsAdapter : Adapter<UpcomingAcceptedShiftsApplicationsData> {
    val RESPONSE_NAMES = ActionListFactory.listOf("upcomingAcceptedShiftsApplications")


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpcomingAcceptedShiftsApplicationsData) {
        writer.name("upcomingAcceptedShiftsApplications")

            list(
                ListAdapter(operationAdapter(TypenameAdapter, true))
            ).toJson(writer, customScalarAdapters, value.upcomingAcceptedShiftsApplications)

    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingAcceptedShiftsApplicationsData {
        var upcomingAcceptedShiftsApplications: List<UpcomingAcceptedShiftsApplication>? = null

        // A response without the key leaves the list null, and that null is passed straight into
        // the data class.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> upcomingAcceptedShiftsApplications = Adapters.list(
                    ListAdapter(operationAdapter(TypenameAdapter, true))
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpcomingAcceptedShiftsApplicationsData(
            upcomingAcceptedShiftsApplications = upcomingAcceptedShiftsApplications
        )
    }
}
