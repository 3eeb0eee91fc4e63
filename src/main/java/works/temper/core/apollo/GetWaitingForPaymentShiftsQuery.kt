/*
 * Lists match entries waiting for payment, each read through PlanningMatchFragment. There are no
 * variables, so serializeVariables writes nothing, and equals and hashCode treat all instances as
 * one. The document carries two fragment definitions after the operation: PlanningMatchFragment on
 * Match, which spreads CurrencyFragment for net_earnings_per_hour. adapter() turns each list
 * element into a ShiftsApplicationsWaitingForPayment that holds the parsed fragment.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetWaitingForPaymentShiftsQuery_ResponseAdapter
import works.temper.core.apollo.fragment.PlanningMatchFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.GetWaitingForPaymentShiftsQuerySelections

/**
 * The getWaitingForPaymentShifts query: document from GetWaitingForPaymentShiftsQuerySelections, response through GetWaitingForPaymentShiftsQuery_ResponseAdapter.
 */
class GetWaitingForPaymentShiftsQuery : Query<GetWaitingForPaymentShiftsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetWaitingForPaymentShiftsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetWaitingForPaymentShiftsQuerySelections.__root)
    .build()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The list itself is nullable, so a null list and an empty list are two separate cases to check.
   */
  data class Data(
    val shiftsApplicationsWaitingForPayments: List<ShiftsApplicationsWaitingForPayment>?
  ) : Query.Data

  /**
   * planningMatchFragment is non-null, so the fragment's fields are read for every element, and
   * __typename keeps the concrete type name.
   */
  data class ShiftsApplicationsWaitingForPayment(
    val __typename: String,
    val planningMatchFragment: works.temper.core.apollo.fragment.PlanningMatchFragment
  )

  companion object {
    const val OPERATION_ID: String = "ee47b28579f63ccbf0795a090b9b7107e1e2902006197087de5207708fdab017"

    /**
     * The fragment definitions must stay in this string, because the operation and
     * PlanningMatchFragment refer to them by name.
     */
    const val OPERATION_DOCUMENT: String = "query getWaitingForPaymentShifts { shiftsApplicationsWaitingForPayments { __typename ...PlanningMatchFragment } }  fragment PlanningMatchFragment on Match { id net_earnings_per_hour { __typename ...CurrencyFragment } status claimed_cancellation_fee_at substituted_by { contractor { name } } contractor { id name } shift { id starts_at ends_at job { category { name } client { id name photo } is_agency } } payment_state fine_state checkout_start checkout_end invoices { freelancer_invoice_group { amount_including_vat } } }  fragment CurrencyFragment on Currency { currency amount }"

    const val OPERATION_NAME: String = "getWaitingForPaymentShifts"
  }
}
