/*
 * Describes a GraphQL query that takes no variables and asks for the upcoming accepted shift
 * applications. Each application's fields come from PlanningMatchFragment, which nests
 * CurrencyFragment for earnings per hour. The query text, id and name come from the companion
 * constants. rootField() links the root "data" field to the selections in
 * GetUpcomingAcceptedShiftsQuerySelections. The response adapter builds Data and then each
 * UpcomingAcceptedShiftsApplication, including its fragment data.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import works.temper.core.apollo.adapter.GetUpcomingAcceptedShiftsQuery_ResponseAdapter
import works.temper.core.apollo.fragment.PlanningMatchFragment
import works.temper.core.apollo.selections.GetUpcomingAcceptedShiftsQuerySelections

public class GetUpcomingAcceptedShiftsQuery : Query<GetUpcomingAcceptedShiftsQuery.Data> {
  /**
   * With no variables, every instance of this query is equal to every other, and hashCode uses the
   * class alone to match that rule.
   */
  public override fun equals(other: Any?) = other != null && other::class == this::class

  public override fun hashCode() = this::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> = GetUpcomingAcceptedShiftsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    val __data = CompiledField.Builder(
      name = "data", type = works.temper.core.apollo.type.Query.type
    ).selections(GetUpcomingAcceptedShiftsQuerySelections.__root).build()
    return __data
  }

  /**
   * Nothing is written because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public data class Data(
    public val upcomingAcceptedShiftsApplications: List<UpcomingAcceptedShiftsApplication>?
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread, and planningMatchFragment holds that
   * spread's fields, read from the same response object.
   */
  public data class UpcomingAcceptedShiftsApplication(
    public val __typename: String,
    public val planningMatchFragment: PlanningMatchFragment
  )

  public companion object {
    public
        /**
         * Both fragment definitions are placed after the query in one string, because the query
         * spreads PlanningMatchFragment and that fragment spreads CurrencyFragment; removing
         * either definition leaves a spread without a definition in the document.
         */
        val OPERATION_DOCUMENT: String
      get() = "query getUpcomingAcceptedShifts { upcomingAcceptedShiftsApplications { __typename ...PlanningMatchFragment } }  fragment CurrencyFragment on Currency { currency amount }  fragment PlanningMatchFragment on Match { id net_earnings_per_hour { __typename ...CurrencyFragment } status claimed_cancellation_fee_at substituted_by { contractor { name } } contractor { id name } shift { id starts_at ends_at job { category { name } client { id name photo } is_agency } } payment_state fine_state checkout_start checkout_end invoices { freelancer_invoice_group { amount_including_vat } } }".trimIndent()

    public const val OPERATION_ID: String = "591ead8a72f52ddef19348211c5cfa62047a9d08d9e7f6e1c0f45cd1b0c73ad0"

    public const val OPERATION_NAME: String = "getUpcomingAcceptedShifts"
  }
}
