/*
 * Handles an item whose __typename sits beside the fields of a planning match fragment in one JSON
 * object. fromJson first scans for __typename, rewinds the reader and then lets
 * PlanningMatchAdapter read the fragment from the same object, so the rewind must come between the
 * two reads. toJson mirrors this by writing __typename and then the fragment's fields through
 * PlanningMatchAdapter.write into the same object.
 */
package app.graphql.adapters

import app.graphql.UpcomingAcceptedShiftsApplication
import app.graphql.api.Adapter
import app.graphql.api.Adapters.stringAdapter
import app.graphql.fragments.PlanningMatchAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object TypenameAdapter: Adapter<UpcomingAcceptedShiftsApplication> {
    val RESPONSE_NAMES = ActionListFactory.listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpcomingAcceptedShiftsApplication) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PlanningMatchAdapter.RESPONSE_NAMES
        PlanningMatchAdapter.write(writer, customScalarAdapters, value.planningMatchFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingAcceptedShiftsApplication {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment's fields live in the same object, so read it again from the start
        reader.rewind()
        val planningMatchFragment = PlanningMatchAdapter.read(reader, customScalarAdapters)


        // typename!! throws a NullPointerException if the object had no __typename key.
        return UpcomingAcceptedShiftsApplication(
            typename = typename!!,
            planningMatchFragment = planningMatchFragment
        )
    }
}
