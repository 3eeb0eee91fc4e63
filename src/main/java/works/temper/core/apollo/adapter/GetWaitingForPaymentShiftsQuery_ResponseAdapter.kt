/*
 * Converts the JSON response of the waiting-for-payment shifts query to and from
 * GetWaitingForPaymentShiftsQuery models. Data reads an optional list whose elements go through
 * ShiftsApplicationsWaitingForPayment. That adapter reads __typename, rewinds the element and
 * hands the whole object to the PlanningMatchFragment adapter. On output, each element writes
 * __typename followed by the fragment fields in one object.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
)

package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetWaitingForPaymentShiftsQuery
import works.temper.core.apollo.fragment.PlanningMatchFragmentImpl_ResponseAdapter

internal object GetWaitingForPaymentShiftsQuery_ResponseAdapter {
  object Data : Adapter<GetWaitingForPaymentShiftsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "shiftsApplicationsWaitingForPayments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWaitingForPaymentShiftsQuery.Data {
      // Stays null when the field is absent or JSON null, because the list adapter is wrapped in
      // nullable(). The model keeps that null instead of failing.
      var shiftsApplicationsWaitingForPayments:
          List<GetWaitingForPaymentShiftsQuery.ShiftsApplicationsWaitingForPayment>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped in obj(true), a buffered object, because the element adapter
          // rewinds to read the object twice.
          0 -> shiftsApplicationsWaitingForPayments =
              ShiftsApplicationsWaitingForPayment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWaitingForPaymentShiftsQuery.Data(
        shiftsApplicationsWaitingForPayments = shiftsApplicationsWaitingForPayments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWaitingForPaymentShiftsQuery.Data) {
      writer.name("shiftsApplicationsWaitingForPayments")
      ShiftsApplicationsWaitingForPayment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.shiftsApplicationsWaitingForPayments)
    }
  }

  object ShiftsApplicationsWaitingForPayment :
      Adapter<GetWaitingForPaymentShiftsQuery.ShiftsApplicationsWaitingForPayment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Builds its result from two passes over one element: the first for __typename, the second,
     * after the rewind, for the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWaitingForPaymentShiftsQuery.ShiftsApplicationsWaitingForPayment {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed because the loop above may have moved past fields that the fragment
      // adapter must read from the start of the object.
      reader.rewind()
      val planningMatchFragment = PlanningMatchFragmentImpl_ResponseAdapter.PlanningMatchFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws a NullPointerException at the !! here, after the fragment has
      // already been parsed.
      return GetWaitingForPaymentShiftsQuery.ShiftsApplicationsWaitingForPayment(
        __typename = __typename!!,
        planningMatchFragment = planningMatchFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWaitingForPaymentShiftsQuery.ShiftsApplicationsWaitingForPayment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written right after __typename, inside the object the caller opened.
      PlanningMatchFragmentImpl_ResponseAdapter.PlanningMatchFragment.toJson(writer, customScalarAdapters, value.planningMatchFragment)
    }
  }
}
