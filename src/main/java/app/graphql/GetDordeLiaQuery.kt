/*
 * Describes the paged getDordeLia query. It writes limit and page as variables, supplies the query
 * text with its id and name, and names DordeLiaAdapter for the reply. Each entry in data is
 * selected through PlanningMatchFragment, and paginatorInfo reports the current page.
 */
package app.graphql

import app.graphql.adapters.DordeLiaAdapter
import app.graphql.core.Adapters
import app.graphql.core.JsonWriter
import app.graphql.core.OperationAdapter
import app.graphql.core.OptionalValue
import app.graphql.core.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * limit and page pass straight to dordeLia. The reply's hasMorePages says whether another
 * page follows.
 */
data class GetDordeLiaQuery(
  val limit: OptionalValue<*>,
  val page: OptionalValue<*>
) : Query {
  override fun responseAdapter(): OperationAdapter<*> = Adapters.adapterOf(DordeLiaAdapter,
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each variable is written as a key followed by its value, and the keys match $limit and $page
    // in document().
    writer.name("limit")
    // limit stays wrapped in OptionalValue and is handed to the optional adapter around the
    // nullable Int adapter, which matches the nullable Int type the document declares.
    Adapters.optional(Adapters.nullableIntAdapter).toJson(writer, customScalarAdapters, limit)
    writer.name("page")
    Adapters.optional(Adapters.nullableIntAdapter).toJson(writer, customScalarAdapters, page)
  }

  override fun operationId(): String =
      "9939d53f98d30ea70e6dee1346389e9f64976c467a86b2bc0bdf5845beea78d8"

  /**
   * Both fragment definitions follow the operation in the same string because the selection
   * spreads PlanningMatchFragment, which in turn spreads CurrencyFragment.
   */
  override fun document(): String =
      "query getDordeLia(\$limit: Int, \$page: Int) { dordeLia(limit: \$limit, page: \$page) { data { __typename ...PlanningMatchFragment } paginatorInfo { currentPage hasMorePages } } }  fragment CurrencyFragment on Currency { currency amount }  fragment PlanningMatchFragment on Match { id net_earnings_per_hour { __typename ...CurrencyFragment } status claimed_cancellation_fee_at substituted_by { contractor { name } } contractor { id name } shift { id starts_at ends_at job { category { name } client { id name photo } is_agency } } payment_state fine_state checkout_start checkout_end invoices { freelancer_invoice_group { amount_including_vat } } }"

  override fun name(): String = "getDordeLia"

  override fun toString(): String = "GetDordeLiaQuery(limit=$limit, page=$page)"
}
