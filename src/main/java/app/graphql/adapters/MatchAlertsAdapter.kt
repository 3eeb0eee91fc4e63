/*
 * Converts the response object holding the single key matchAlerts to and from MatchAlertsData.
 * Both directions hand the value to the same adapter chain, built from list, ListAdapter and
 * operationAdapter around ShiftNotificationAdapter, which handles each alert's own fields.
 */
package app.graphql.adapters

import app.graphql.MatchAlert
import app.graphql.MatchAlertsData
import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters.list
import app.graphql.core.Adapters.operationAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.http.ActionListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters

object MatchAlertsAdapter: Adapter<MatchAlertsData> {
	/**
	 * Position in this list is the index selectName returns, so the 0 branch in fromJson depends
	 * on matchAlerts staying first.
	 */
	val RESPONSE_NAMES = ActionListFactory.listOf("matchAlerts")


	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchAlertsData) {
		writer.name("matchAlerts")
		list(
				ListAdapter(operationAdapter(ShiftNotificationAdapter, false))
		).toJson(writer, customScalarAdapters, value.matchAlerts)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchAlertsData {
		var matchAlerts: List<MatchAlert>? = null
		// The loop ends as soon as selectName yields any index other than 0, and matchAlerts stays
		// null if the key never appears.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> matchAlerts = list(
						ListAdapter(operationAdapter(ShiftNotificationAdapter, false))
				).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return MatchAlertsData(matchAlerts = matchAlerts)
	}

}
