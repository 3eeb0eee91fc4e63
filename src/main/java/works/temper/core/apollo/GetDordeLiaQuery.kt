/*
 * Fetches one page of dordeLia results, each a match described by PlanningMatchFragment, together
 * with paging state, as a GraphQL query. limit and page go through the variables adapter.
 * adapter() parses the reply into Data, whose list items carry __typename next to the parsed
 * fragment, and rootField() describes the reply as a field tree under the Query type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetDordeLiaQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetDordeLiaQuery_VariablesAdapter
import works.temper.core.apollo.fragment.PlanningMatchFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.GetDordeLiaQuerySelections

/**
 * The getDordeLia query: document from GetDordeLiaQuerySelections, response through GetDordeLiaQuery_ResponseAdapter.
 */
data class GetDordeLiaQuery(
  val limit: Optional<Int?>,
  val page: Optional<Int?>
) : Query<GetDordeLiaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Optional.Absent leaves a variable out so the server's default applies, while
   * Optional.Present(null) sends an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDordeLiaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetDordeLiaQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetDordeLiaQuerySelections.__root)
    .build()

  data class Data(
    val dordeLia: DordeLia
  ) : Query.Data

  data class DordeLia(
    val data: List<Data1>,
    val paginatorInfo: PaginatorInfo
  )

  /**
   * The fragment's fields are read from the same JSON object as __typename, not from a nested one.
   */
  data class Data1(
    val __typename: String,
    val planningMatchFragment: works.temper.core.apollo.fragment.PlanningMatchFragment
  )

  /**
   * To walk all pages, request page currentPage + 1 while hasMorePages is true; for example,
   * currentPage 2 with hasMorePages false means page 2 was the last.
   */
  data class PaginatorInfo(
    val currentPage: Int,
    val hasMorePages: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "f9a7045cf5e30ad5657a463c319345dedd7968a5d8c8592d51beae8150b66651"

    /**
     * The fragment definitions follow the operation in one string because the document uses them,
     * and PlanningMatchFragment in turn spreads CurrencyFragment.
     */
    const val OPERATION_DOCUMENT: String = "query getDordeLia(\$limit: Int, \$page: Int) { dordeLia(limit: \$limit, page: \$page) { data { __typename ...PlanningMatchFragment } paginatorInfo { currentPage hasMorePages } } }  fragment PlanningMatchFragment on Match { id net_earnings_per_hour { __typename ...CurrencyFragment } status claimed_cancellation_fee_at substituted_by { contractor { name } } contractor { id name } shift { id starts_at ends_at job { category { name } client { id name photo } is_agency } } payment_state fine_state checkout_start checkout_end invoices { freelancer_invoice_group { amount_including_vat } } }  fragment CurrencyFragment on Currency { currency amount }"

    const val OPERATION_NAME: String = "getDordeLia"
  }
}
