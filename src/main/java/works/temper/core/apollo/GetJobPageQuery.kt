/*
 * Fetches everything a job page reads for one job: the briefing, the address with its distance,
 * the client with rating and documents, requirements, and the applicable shifts with their
 * earnings and substitute requests. jobId, latitude and longitude go through the variables
 * adapter, and the coordinates feed only distance_from on the report address. adapter() parses the
 * reply into the nested classes below, starting at Data.job, and rootField() describes the same
 * tree under the Query type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetJobPageQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetJobPageQuery_VariablesAdapter
import works.temper.core.apollo.fragment.MoneyFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.GetJobPageQuerySelections
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date

/**
 * The getJobPage query: document from GetJobPageQuerySelections, response through GetJobPageQuery_ResponseAdapter.
 */
data class GetJobPageQuery(
  val jobId: String,
  val latitude: Double,
  val longitude: Double
) : Query<GetJobPageQuery.Data> {
  /**
   * Returns the operation's identifier; the job itself is named by jobId.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The property is jobId but the document's variable is $id, so the variables adapter must write
   * jobId under that name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetJobPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetJobPageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetJobPageQuerySelections.__root)
    .build()

  data class Data(
    val job: Job
  ) : Query.Data

  /**
   * Nullable and non-null lists differ: languages and skills may be null, while
   * clothing_regulations and applicable_shifts are always present, though they may be empty.
   */
  data class Job(
    val photo: kotlin.String?,
    val briefing: kotlin.String,
    val tips: kotlin.Boolean?,
    val cancellation_policy: kotlin.Int?,
    val category: Category?,
    val report_at_address: Report_at_address?,
    val client: Client,
    val languages: List<Language>?,
    val skills: List<Skill>?,
    val clothing_regulations: List<Clothing_regulation>,
    val applicable_shifts: List<Applicable_shift>,
    val negotiation_allowed: kotlin.Boolean,
    val is_agency: kotlin.Boolean
  )

  data class Category(
    val name: kotlin.String
  )

  /**
   * The whole address is nullable, and distance_from is measured from the latitude and longitude
   * given to the query and may itself be null.
   */
  data class Report_at_address(
    val line1: kotlin.String,
    val line2: kotlin.String?,
    val line3: kotlin.String?,
    val zip_code: kotlin.String,
    val street: kotlin.String,
    val number: kotlin.String,
    val number_with_extra: kotlin.String,
    val city: kotlin.String,
    val geo: Geo,
    val directions_url: kotlin.String,
    val distance_from: kotlin.Double?
  )

  /**
   * payment_term and blocked_minutes_before_shift are nullable, while
   * factoring_payment_term_in_days is always given, even when factoring_allowed is false.
   */
  data class Client(
    val name: kotlin.String,
    val description: kotlin.String?,
    val payment_term: kotlin.Int?,
    val factoring_allowed: kotlin.Boolean,
    val factoring_payment_term_in_days: kotlin.Int,
    val general_rating: General_rating,
    val documents: List<Document>,
    val photo: kotlin.String?,
    val blocked_minutes_before_shift: kotlin.Int?
  )

  /**
   * Holds the MoneyFragment parsed from the same JSON object as __typename, unlike the inline
   * currency and amount of the substitute request earnings.
   */
  data class Estimated_earnings_per_hour(
    val __typename: String,
    val moneyFragment: works.temper.core.apollo.fragment.MoneyFragment
  )

  data class Geo(
    val lat: kotlin.Double?,
    val lon: kotlin.Double?
  )

  /**
   * avg may be null, while count is always present.
   */
  data class General_rating(
    val avg: kotlin.Double?,
    val count: kotlin.Int
  )

  data class Document(
    val sub_type: Sub_type,
    val download_url: kotlin.String
  )

  data class Sub_type(
    val name: kotlin.String
  )

  data class Language(
    val name: kotlin.String
  )

  data class Skill(
    val name: kotlin.String
  )

  data class Clothing_regulation(
    val name: kotlin.String
  )

  /**
   * cancellation_policy and factoring_allowed are non-null for each shift, while
   * Job.cancellation_policy may be null, so the shift value is the one that is always available.
   */
  data class Applicable_shift(
    val id: kotlin.String,
    val starts_at: java.time.OffsetDateTime,
    val ends_at: java.time.OffsetDateTime,
    val estimated_earnings_per_hour: Estimated_earnings_per_hour,
    val open_positions: kotlin.Int,
    val applications_count: kotlin.Int,
    val is_flexible: kotlin.Boolean,
    val start_time_earlier_variation: kotlin.Int,
    val start_time_later_variation: kotlin.Int,
    val end_time_earlier_variation: kotlin.Int,
    val end_time_later_variation: kotlin.Int,
    val cancellation_policy: kotlin.Int,
    val factoring_allowed: kotlin.Boolean,
    val is_zenlenia_member: kotlin.Boolean,
    val substitute_requests: List<Substitute_request>
  )

  /**
   * substitution_bonus may be null, and both earnings objects are always present, with currency
   * and amount selected inline.
   */
  data class Substitute_request(
    val id: kotlin.String,
    val substitution_bonus: kotlin.Double?,
    val net_earnings_per_hour: Net_earnings_per_hour,
    val estimated_net_earnings: Estimated_net_earnings,
    val contractor: Contractor
  )

  data class Contractor(
    val name: kotlin.String
  )

  /**
   * Net_earnings_per_hour and Estimated_net_earnings have the same fields but are separate types,
   * one for each selection in the document.
   */
  data class Net_earnings_per_hour(
    val currency: kotlin.String,
    val amount: kotlin.Double
  )

  data class Estimated_net_earnings(
    val currency: kotlin.String,
    val amount: kotlin.Double
  )

  companion object {
    const val OPERATION_ID: String = "3577ea832131df938e6726f4898c47d443277a43e833d66b7054a4ed1a258e03"

    // distance_from takes the two coordinate variables as a location input, and the MoneyFragment
    // definition is appended because estimated_earnings_per_hour spreads it.
    const val OPERATION_DOCUMENT: String = "query getJobPage(\$id: HashID!, \$latitude: Float!, \$longitude: Float!) { job(id: \$id) { photo briefing tips cancellation_policy category { name } report_at_address { line1 line2 line3 zip_code street number number_with_extra city geo { lat lon } directions_url distance_from(location: { lat: \$latitude lon: \$longitude }) } client { name description payment_term factoring_allowed factoring_payment_term_in_days general_rating { avg count } documents { sub_type { name } download_url } photo blocked_minutes_before_shift } languages { name } skills { name } clothing_regulations { name } applicable_shifts { id starts_at ends_at estimated_earnings_per_hour { __typename ...MoneyFragment } open_positions applications_count is_flexible start_time_earlier_variation start_time_later_variation end_time_earlier_variation end_time_later_variation cancellation_policy factoring_allowed is_zenlenia_member substitute_requests { id substitution_bonus net_earnings_per_hour { currency amount } estimated_net_earnings { currency amount } contractor { name } } } negotiation_allowed is_agency } }  fragment MoneyFragment on Money { currency amount }"

    const val OPERATION_NAME: String = "getJobPage"
  }
}
