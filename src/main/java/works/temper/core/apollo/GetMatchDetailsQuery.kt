/*
 * Fetches the details of one match by id: its earnings, status, contract and creation time, and
 * the shift with its substitute requests and the job, client and address behind it. The id
 * property goes through the variables adapter as the document's $id, and adapter() parses the
 * reply starting at Data.match. The nested classes are listed by name, not by nesting: Data.match
 * leads to Match.shift, then to Shift.job and Job.client, with Substitute_request under Shift.
 * rootField() describes the same tree under the Query type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime
import works.temper.core.apollo.adapter.GetMatchDetailsQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetMatchDetailsQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetMatchDetailsQuerySelections
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.MatchStatus

/**
 * The getMatchDetails query: document from GetMatchDetailsQuerySelections, response through GetMatchDetailsQuery_ResponseAdapter.
 */
data class GetMatchDetailsQuery(
  val id: String
) : Query<GetMatchDetailsQuery.Data> {
  /**
   * Returns the operation's identifier, not the match id held in the id property.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMatchDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMatchDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetMatchDetailsQuerySelections.__root)
    .build()

  data class Category(
    val name: String
  )

  /**
   * payment_term, avg_response_time_in_hours and blocked_minutes_before_shift may be null, while
   * the factoring fields are always present.
   */
  data class Client(
    val name: String,
    val photo: String?,
    val documents: List<Document>,
    val factoring_allowed: Boolean,
    val factoring_payment_term_in_days: Int,
    val payment_term: Int?,
    val avg_response_time_in_hours: Double?,
    val blocked_minutes_before_shift: Int?
  )

  data class Clothing_regulation(
    val name: String
  )

  data class Contact_person(
    val name: String,
    val phone: String
  )

  data class Contractor(
    val id: String,
    val name: String
  )

  data class Data(
    val match: Match
  ) : Query.Data

  data class Document(
    val download_url: String,
    val sub_type: Sub_type
  )

  /**
   * Only amount is selected for the match's estimated net earnings, so this type has no currency,
   * unlike Estimated_net_earnings1 on substitute requests.
   */
  data class Estimated_net_earnings(
    val amount: Double
  )

  /**
   * The trailing 1 separates this selection, which includes currency, from the match-level
   * Estimated_net_earnings.
   */
  data class Estimated_net_earnings1(
    val currency: String,
    val amount: Double
  )

  data class Geo(
    val lat: Double?,
    val lon: Double?
  )

  data class Job(
    val id: String,
    val title: String,
    val briefing: String,
    val photo: String?,
    val clothing_regulations: List<Clothing_regulation>,
    val report_at_address: Report_at_address?,
    val category: Category?,
    val tips: Boolean?,
    val cancellation_policy: Int?,
    val contact_person: Contact_person?,
    val client: Client,
    val is_agency: Boolean
  )

  /**
   * All fields are non-null; status is a MatchStatus value and contract is a plain string.
   */
  data class Match(
    val net_earnings_per_hour: Net_earnings_per_hour,
    val estimated_net_earnings: Estimated_net_earnings,
    val cancellation_policy: Int,
    val created_at: OffsetDateTime,
    val status: MatchStatus,
    val contract: String,
    val shift: Shift
  )

  data class Net_earnings_per_hour(
    val currency: String,
    val amount: Double
  )

  /**
   * Same fields as Net_earnings_per_hour but a separate type for the substitute request's
   * selection, so the two are not interchangeable.
   */
  data class Net_earnings_per_hour1(
    val currency: String,
    val amount: Double
  )

  /**
   * Unlike the job page's address, this selection has no directions_url or distance_from.
   */
  data class Report_at_address(
    val line1: String,
    val line2: String?,
    val line3: String?,
    val street: String,
    val number: String,
    val zip_code: String,
    val number_with_extra: String,
    val city: String,
    val geo: Geo
  )

  /**
   * duration_in_minutes comes from the server next to starts_at and ends_at rather than being
   * computed here.
   */
  data class Shift(
    val id: String,
    val starts_at: OffsetDateTime,
    val ends_at: OffsetDateTime,
    val duration_in_minutes: Int,
    val substitute_requests: List<Substitute_request>,
    val job: Job
  )

  data class Sub_type(
    val name: String
  )

  /**
   * The three timestamps, substitution_bonus, is_last_minute_cancellation,
   * possible_substitute_count and shareable_substitution_link may each be null, while the
   * factoring and cancellation fields are always present.
   */
  data class Substitute_request(
    val id: String,
    val net_earnings_per_hour: Net_earnings_per_hour1,
    val estimated_net_earnings: Estimated_net_earnings1,
    val requested_substitute_at: OffsetDateTime?,
    val substitution_bonus: Double?,
    val factoring_requested: Boolean,
    val applied_with_factoring_allowed: Boolean,
    val cancellation_policy: Int,
    val claimed_cancellation_fee_at: OffsetDateTime?,
    val is_last_minute_cancellation: Boolean?,
    val fine_removed_at: OffsetDateTime?,
    val contractor: Contractor,
    val possible_substitute_count: Int?,
    val shareable_substitution_link: String?
  )

  companion object {
    const val OPERATION_ID: String = "beed4c46245442091a314ef3f07b7a36a6c3a2b63d22eb870d98fc48a36916ae"

    // $id is a non-null HashID, and the document uses no fragments, so every money value is
    // selected inline.
    const val OPERATION_DOCUMENT: String = "query getMatchDetails(\$id: HashID!) { match(id: \$id) { net_earnings_per_hour { currency amount } estimated_net_earnings { amount } cancellation_policy created_at status contract shift { id starts_at ends_at duration_in_minutes substitute_requests { id net_earnings_per_hour { currency amount } estimated_net_earnings { currency amount } requested_substitute_at substitution_bonus factoring_requested applied_with_factoring_allowed cancellation_policy claimed_cancellation_fee_at is_last_minute_cancellation possible_substitute_count shareable_substitution_link fine_removed_at contractor { id name } } job { id title briefing photo clothing_regulations { name } report_at_address { line1 line2 line3 street number zip_code number_with_extra city geo { lat lon } } category { name } tips cancellation_policy contact_person { name phone } client { name photo documents { download_url sub_type { name } } factoring_allowed factoring_payment_term_in_days payment_term avg_response_time_in_hours blocked_minutes_before_shift } is_agency } } } }"

    const val OPERATION_NAME: String = "getMatchDetails"
  }
}
