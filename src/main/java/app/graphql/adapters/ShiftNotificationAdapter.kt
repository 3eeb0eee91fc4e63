/*
 * Maps one alert object with ten snake_case keys to MatchAlert and back. fromJson collects each
 * key into a nullable local as it appears, in any order, and builds MatchAlert only after the
 * loop, so required fields are checked together at the end. toJson writes the same ten keys in
 * RESPONSE_NAMES order. It uses the dateTime custom scalar adapter from customScalarAdapters for
 * the two timestamps, and nullable string adapters for action_url and category.
 */
package app.graphql.adapters

import app.graphql.MatchAlert
import com.apollographql.apollo3.api.Adapter
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.scalars.HashIdAdapter
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.time.OffsetDateTime

object ShiftNotificationAdapter : Adapter<MatchAlert> {
	/**
	 * The when branches in fromJson match by position here: index 4 is start_date_time and 7 is
	 * end_date_time, so inserting or reordering names shifts those indices.
	 */
	val RESPONSE_NAMES = ListFactory.listOf(
			"shift_id",
			"match_id",
			"background_image",
			"title",
			"start_date_time",
			"action_url",
			"action_title",
			"end_date_time",
			"category",
			"client_name"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchAlert {
		var id: String? = null
		var matchId: String? = null
		var imageUrl: String? = null
		var title: String? = null
		var startDateTime: OffsetDateTime? = null
		var actionUrl: String? = null
		var actionTitle: String? = null
		var endDateTime: OffsetDateTime? = null
		var category: String? = null
		var clientName: String? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				1 -> matchId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				2 -> imageUrl = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				3 -> title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				// The OffsetDateTime adapter is looked up from customScalarAdapters by
				// HashIdAdapter.dateTime on each read, so the adapter registered there decides how
				// the timestamp is parsed.
				4 -> startDateTime = customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime)
						.fromJson(reader, customScalarAdapters)
				// action_url is one of only two keys read with the nullable adapter, category
				// being the other; both pass into MatchAlert without a null check.
				5 -> actionUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
				6 -> actionTitle = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				7 -> endDateTime = customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime)
						.fromJson(reader, customScalarAdapters)

				8 -> category = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)

				9 -> clientName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Each !! throws a NullPointerException if that key was missing or null; for example, a
		// response without client_name fails here rather than producing a partial alert.
		return MatchAlert(
				shiftId = id!!,
				matchId = matchId!!,
				backgroundImage = imageUrl!!,
				title = title!!,
				actionTitle = actionTitle!!,
				actionUrl = actionUrl,
				startDateTime = startDateTime!!,
				endDateTime = endDateTime!!,
				category = category,
				clientName = clientName!!
				)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchAlert) {
		writer.name("shift_id")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.shiftId)

		writer.name("match_id")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.matchId)

		writer.name("background_image")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.backgroundImage)

		writer.name("title")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)

		writer.name("start_date_time")
		customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).toJson(writer, customScalarAdapters, value.startDateTime)

		writer.name("action_url")
		Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.actionUrl)

		writer.name("action_title")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.actionTitle)

		writer.name("end_date_time")
		customScalarAdapters.responseAdapterFor<OffsetDateTime>(HashIdAdapter.dateTime).toJson(writer, customScalarAdapters, value.endDateTime)

		writer.name("category")
		Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.category)

		writer.name("client_name")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.clientName)
	}

}
