/*
 * Fetches one page of pending shift applications, each a match with its status and shift, together
 * with paging state. limit and page go through the variables adapter, and adapter() parses the
 * reply into Data, a list of Data1 items and PaginatorInfo. Each shift carries its hourly
 * earnings, its job and client, and any substitute requests with their earnings and contractor.
 * rootField() describes the same tree under the Query type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime
import works.temper.core.apollo.adapter.GetPendingShiftsApplicationsQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetPendingShiftsApplicationsQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetPendingShiftsApplicationsQuerySelections
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.MatchStatus

/**
 * The getPendingShiftsApplications query: document from GetPendingShiftsApplicationsQuerySelections, response through GetPendingShiftsApplicationsQuery_ResponseAdapter.
 */
data class GetPendingShiftsApplicationsQuery(
  val limit: Optional<Int?>,
  val page: Optional<Int?>
) : Query<GetPendingShiftsApplicationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * An Optional.Absent limit or page is left out of the variables so the server's default applies,
   * while Optional.Present(null) sends null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPendingShiftsApplicationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPendingShiftsApplicationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetPendingShiftsApplicationsQuerySelections.__root)
    .build()

  data class Data(
    val pendingShiftsApplications: PendingShiftsApplications
  ) : Query.Data

  data class PendingShiftsApplications(
    val data: List<Data1>,
    val paginatorInfo: PaginatorInfo
  )

  /**
   * id and status belong to the application itself, with status a MatchStatus value, and the shift
   * sits below it.
   */
  data class Data1(
    val id: String,
    val status: MatchStatus,
    val shift: Shift
  )

  /**
   * Keep paging while hasMorePages is true: after a reply with currentPage 1 and hasMorePages
   * true, ask for page 2.
   */
  data class PaginatorInfo(
    val currentPage: Int,
    val hasMorePages: Boolean
  )

  /**
   * earnings_per_hour is selected inline with currency and amount, unlike the fragment-based
   * earnings on the job page.
   */
  data class Shift(
    val id: String,
    val starts_at: OffsetDateTime,
    val ends_at: OffsetDateTime,
    val earnings_per_hour: Earnings_per_hour,
    val job: Job,
    val substitute_requests: List<Substitute_request>
  )

  data class Earnings_per_hour(
    val currency: String,
    val amount: Double
  )

  /**
   * category may be null, while client and is_agency are always present.
   */
  data class Job(
    val client: Client,
    val category: Category?,
    val is_agency: Boolean
  )

  data class Client(
    val id: String,
    val name: String,
    val photo: String?
  )

  data class Category(
    val name: String
  )

  /**
   * substitution_bonus may be null and the list may be empty, but each request always has both
   * earnings objects and a contractor.
   */
  data class Substitute_request(
    val id: String,
    val substitution_bonus: Double?,
    val net_earnings_per_hour: Net_earnings_per_hour,
    val estimated_net_earnings: Estimated_net_earnings,
    val contractor: Contractor
  )

  data class Net_earnings_per_hour(
    val currency: String,
    val amount: Double
  )

  data class Estimated_net_earnings(
    val currency: String,
    val amount: Double
  )

  data class Contractor(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String = "d2fa286a7c710252720ae7974c1b9e24bf341bb63900f3660cafb179585b8350"

    /**
     * The document uses no fragments, so all money fields are spelled out inline.
     */
    const val OPERATION_DOCUMENT: String = "query getPendingShiftsApplications(\$limit: Int, \$page: Int) { pendingShiftsApplications(limit: \$limit, page: \$page) { data { id status shift { id starts_at ends_at earnings_per_hour { currency amount } job { client { id name photo } category { name } is_agency } substitute_requests { id substitution_bonus net_earnings_per_hour { currency amount } estimated_net_earnings { currency amount } contractor { id name } } } } paginatorInfo { currentPage hasMorePages } } }"

    const val OPERATION_NAME: String = "getPendingShiftsApplications"
  }
}
