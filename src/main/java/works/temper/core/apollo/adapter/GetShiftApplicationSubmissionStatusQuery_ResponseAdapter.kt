/*
 * Converts the JSON response of the shift application submission status query to and from its
 * Kotlin data classes. Data reads a list of submissions, and each submission hands its shift and
 * optional match to the Shift and Match adapters. IDs and timestamps go through the custom scalar
 * adapters registered for HashID and Iso8601Date. Reading gathers fields into nullable locals in
 * whatever key order the JSON has and builds the object once the keys run out, while writing emits
 * every field in a fixed order. None of these adapters opens or closes a JSON object itself, so
 * nested objects rely on the obj() wrapper for that.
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
import works.temper.core.apollo.GetShiftApplicationSubmissionStatusQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date

object GetShiftApplicationSubmissionStatusQuery_ResponseAdapter {
  object Data : Adapter<GetShiftApplicationSubmissionStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("shiftApplicationSubmission")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftApplicationSubmissionStatusQuery.Data {
      var _shiftApplicationSubmission:
          List<GetShiftApplicationSubmissionStatusQuery.ShiftApplicationSubmission>? = null
      // Keys may arrive in any order: selectName gives the key's index in RESPONSE_NAMES, and any
      // other result ends the loop. A key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shiftApplicationSubmission = ShiftApplicationSubmission.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing shiftApplicationSubmission key leaves the local null, and the !! then throws
      // NullPointerException. An empty JSON array still yields an empty list.
      return GetShiftApplicationSubmissionStatusQuery.Data(
        shiftApplicationSubmission = _shiftApplicationSubmission!!
      )
    }

    /**
     * Writes only the name and value, so the caller must already have begun the enclosing object
     * and must end it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShiftApplicationSubmissionStatusQuery.Data) {
      writer.name("shiftApplicationSubmission")
      ShiftApplicationSubmission.obj().list().toJson(writer,
          customScalarAdapters, value.shiftApplicationSubmission)
    }
  }

  object ShiftApplicationSubmission :
      Adapter<GetShiftApplicationSubmissionStatusQuery.ShiftApplicationSubmission> {
    /**
     * Each name's position in this list is the branch number in fromJson below, so reordering the
     * list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("request_id", "shift", "reason_blocked",
        "processed_at", "match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftApplicationSubmissionStatusQuery.ShiftApplicationSubmission {
      var _request_id: String? = null
      var _shift: GetShiftApplicationSubmissionStatusQuery.Shift? = null
      var _reason_blocked: String? = null
      var _processed_at: OffsetDateTime? = null
      var _match: GetShiftApplicationSubmissionStatusQuery.Match? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _request_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shift = Shift.obj().fromJson(reader, customScalarAdapters)
          2 -> _reason_blocked = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // processed_at is decoded by whichever adapter customScalarAdapters holds for
          // Iso8601Date, typed as OffsetDateTime. The nullable() wrapper lets a JSON null through
          // as null.
          3 -> _processed_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // request_id and shift must be present, which the !! checks enforce. reason_blocked,
      // processed_at and match may be absent or JSON null and then stay null.
      return GetShiftApplicationSubmissionStatusQuery.ShiftApplicationSubmission(
        request_id = _request_id!!,
        shift = _shift!!,
        reason_blocked = _reason_blocked,
        processed_at = _processed_at,
        match = _match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShiftApplicationSubmissionStatusQuery.ShiftApplicationSubmission) {
      writer.name("request_id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.request_id)
      writer.name("shift")
      Shift.obj().toJson(writer, customScalarAdapters,
          value.shift)
      writer.name("reason_blocked")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.reason_blocked)
      writer.name("processed_at")
      // Writing uses the same Iso8601Date adapter, fetched as Any. Because of nullable(), a null
      // processed_at is written as JSON null, so the key is always present in the output.
      customScalarAdapters.responseAdapterFor<Any>(Iso8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.processed_at)
      writer.name("match")
      Match.obj().nullable().toJson(writer,
          customScalarAdapters, value.match)
    }
  }

  object Match : Adapter<GetShiftApplicationSubmissionStatusQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftApplicationSubmissionStatusQuery.Match {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The match id is a HashID read as String through the registered scalar adapter. Unlike
          // processed_at it has no nullable() wrapper, and a missing id makes the !! below throw.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShiftApplicationSubmissionStatusQuery.Match(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShiftApplicationSubmissionStatusQuery.Match) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<Any>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
    }
  }

  object Shift : Adapter<GetShiftApplicationSubmissionStatusQuery.Shift> {
    val RESPONSE_NAMES: List<String> = listOf("id", "starts_at", "ends_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftApplicationSubmissionStatusQuery.Shift {
      var _id: String? = null
      var _starts_at: OffsetDateTime? = null
      var _ends_at: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          // starts_at and ends_at use the same Iso8601Date adapter as processed_at but without
          // nullable(). All three Shift fields are required by the !! checks below, so a shift
          // lacking ends_at fails the whole response.
          1 -> _starts_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> _ends_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShiftApplicationSubmissionStatusQuery.Shift(
        id = _id!!,
        starts_at = _starts_at!!,
        ends_at = _ends_at!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShiftApplicationSubmissionStatusQuery.Shift) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<Any>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<Any>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.starts_at)
      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<Any>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.ends_at)
    }
  }
}
