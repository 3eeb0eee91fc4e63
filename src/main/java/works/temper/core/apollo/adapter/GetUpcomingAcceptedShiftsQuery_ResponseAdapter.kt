/*
 * Converts the upcoming accepted shifts query response, an optional list of applications, to and
 * from Kotlin. Each application element is read twice: first for its __typename, then, after a
 * rewind, by the PlanningMatchFragment adapter, which fills the fragment fields from the same JSON
 * object. The rewind works because elements are wrapped with obj(true), which buffers each object
 * before the element adapter reads it. Writing puts __typename first and lets the fragment adapter
 * append its fields into that same object.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetUpcomingAcceptedShiftsQuery
import works.temper.core.apollo.fragment.PlanningMatchFragmentImpl_ResponseAdapter

object GetUpcomingAcceptedShiftsQuery_ResponseAdapter {
  object Data : Adapter<GetUpcomingAcceptedShiftsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("upcomingAcceptedShiftsApplications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingAcceptedShiftsQuery.Data {
      var _upcomingAcceptedShiftsApplications:
          List<GetUpcomingAcceptedShiftsQuery.UpcomingAcceptedShiftsApplication>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the required fields elsewhere, a JSON null or absent key gives a null list
          // rather than an exception. This follows from nullable() here and from the lack of !! in
          // the constructor call below.
          0 -> _upcomingAcceptedShiftsApplications = UpcomingAcceptedShiftsApplication.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingAcceptedShiftsQuery.Data(
        upcomingAcceptedShiftsApplications = _upcomingAcceptedShiftsApplications
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUpcomingAcceptedShiftsQuery.Data) {
      writer.name("upcomingAcceptedShiftsApplications")
      UpcomingAcceptedShiftsApplication.obj(
          true).list().nullable().toJson(writer, customScalarAdapters, value.upcomingAcceptedShiftsApplications)
    }
  }

  object UpcomingAcceptedShiftsApplication : Adapter<GetUpcomingAcceptedShiftsQuery.UpcomingAcceptedShiftsApplication> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingAcceptedShiftsQuery.UpcomingAcceptedShiftsApplication {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Because of the rewind, the fragment adapter sees the whole object from its first key,
      // including any keys the loop above did not select.
      val __planningMatchFragment =
          PlanningMatchFragmentImpl_ResponseAdapter.PlanningMatchFragment.fromJson(reader,
              customScalarAdapters)
      return GetUpcomingAcceptedShiftsQuery.UpcomingAcceptedShiftsApplication(
        __typename = __typename!!,
        planningMatchFragment = __planningMatchFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingAcceptedShiftsQuery.UpcomingAcceptedShiftsApplication) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land directly in the same
      // object as __typename rather than under a nested key.
      PlanningMatchFragmentImpl_ResponseAdapter.PlanningMatchFragment.toJson(writer, customScalarAdapters, value.planningMatchFragment)
    }
  }
}
