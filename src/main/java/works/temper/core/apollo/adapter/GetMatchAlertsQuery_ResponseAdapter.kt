/*
 * Converts the JSON response of GetMatchAlertsQuery to and from its model classes. Data reads
 * matchAlerts as a nullable list of MatchAlert objects, so a null or absent value gives a Data
 * whose list is null rather than an error. MatchAlert matches ten keys by their index in
 * RESPONSE_NAMES. The two date fields go through the adapter for the Iso8601Date scalar into
 * OffsetDateTime, action_url and category may be null, and the rest are required strings. toJson
 * writes every field back in the same order.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.time.OffsetDateTime

import works.temper.core.apollo.GetMatchAlertsQuery
import works.temper.core.apollo.type.Iso8601Date

object GetMatchAlertsQuery_ResponseAdapter {
  object Data : Adapter<GetMatchAlertsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchAlertsQuery.Data {
      var matchAlerts: List<GetMatchAlertsQuery.MatchAlert>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null stand for the whole list. The elements are not nullable,
          // because list() wraps obj() directly.
          0 -> matchAlerts = MatchAlert.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so an absent matchAlerts key also leaves the value null, and Data
      // accepts that.
      return GetMatchAlertsQuery.Data(
        matchAlerts = matchAlerts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchAlertsQuery.Data) {
      writer.name("matchAlerts")
      MatchAlert.obj().list().nullable().toJson(writer, customScalarAdapters, value.matchAlerts)
    }

    val RESPONSE_NAMES = listOf("matchAlerts")
  }

  object MatchAlert : Adapter<GetMatchAlertsQuery.MatchAlert> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchAlertsQuery.MatchAlert {
      // Each variable starts null and is filled only if its key appears. The constructor call
      // below decides which absences are errors.
      var shift_id: String? = null
      var match_id: String? = null
      var background_image: String? = null
      var title: String? = null
      var start_date_time: OffsetDateTime? = null
      var action_url: String? = null
      var action_title: String? = null
      var end_date_time: OffsetDateTime? = null
      var category: String? = null
      var client_name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shift_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> match_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> background_image = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both date-times are decoded by the adapter customScalarAdapters supplies for
          // Iso8601Date, with OffsetDateTime as the Kotlin type.
          4 -> start_date_time = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, unlike StringAdapter on the required
          // fields.
          5 -> action_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> action_title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> end_date_time = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          8 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> client_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight fields use !!. For example, a response with no title throws a NullPointerException
      // here, while a missing action_url or category just stays null.
      return GetMatchAlertsQuery.MatchAlert(
        shift_id = shift_id!!,
        match_id = match_id!!,
        background_image = background_image!!,
        title = title!!,
        start_date_time = start_date_time!!,
        action_url = action_url,
        action_title = action_title!!,
        end_date_time = end_date_time!!,
        category = category,
        client_name = client_name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchAlertsQuery.MatchAlert) {
      writer.name("shift_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.shift_id)
      writer.name("match_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.match_id)
      writer.name("background_image")
      StringAdapter.toJson(writer, customScalarAdapters, value.background_image)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("start_date_time")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.start_date_time)
      writer.name("action_url")
      // A null action_url is written as an explicit JSON null, so the key still appears in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action_url)
      writer.name("action_title")
      StringAdapter.toJson(writer, customScalarAdapters, value.action_title)
      writer.name("end_date_time")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.end_date_time)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("client_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.client_name)
    }

    /**
     * The order here must match branches 0 to 9 in fromJson. Inserting a name shifts every later
     * index.
     */
    val RESPONSE_NAMES = listOf("shift_id", "match_id", "background_image", "title", "start_date_time", "action_url", "action_title", "end_date_time", "category", "client_name")
  }
}
