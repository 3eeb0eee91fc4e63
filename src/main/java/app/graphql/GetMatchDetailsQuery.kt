/*
 * Describes the getMatchDetails GraphQL query, which fetches one match by its HashID. Along with
 * the match it fetches earnings, the shift, the shift's substitute requests, the job, the report
 * address and client data. Apollo calls serializeVariables to write the id, sends the operation
 * id, name and DOCUMENT, and reads the response into Match through MatchAdapter without buffering.
 * The single variable is encoded by the adapter that the client's CustomScalarAdapters resolves
 * for HashIdAdapter.
 */
package app.graphql

import app.graphql.adapters.HashIdAdapter
import app.graphql.adapters.MatchAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetMatchDetailsQuery(
  val id: String
) : Query<Match> {
  override fun adapter() =
      MatchAdapter.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("id")
    // Writes the id through the adapter that customScalarAdapters resolves for HashIdAdapter. This
    // matches the HashID! type declared for the variable in DOCUMENT.
    customScalarAdapters.adapterFor<String>(HashIdAdapter).toJson(writer, customScalarAdapters, id)
  }

  override fun id() =
      OPERATION_ID

  override fun document() =
      DOCUMENT

  override fun name() = OPERATION_NAME

  companion object {
    /**
     * OPERATION_ID is a fixed constant, so editing DOCUMENT does not change the id sent with the
     * request.
     */
    const val OPERATION_ID: String =
        "beed4c46245442091a314ef3f07b7a36a6c3a2b63d22eb870d98fc48a36916ae"

    const val OPERATION_NAME: String = "getMatchDetails"

    /**
     * A single selection set covers the match, its shift, the shift's substitute requests and job,
     * and the job's client. A field added here is only usable once Match and MatchAdapter read it.
     */
    const val DOCUMENT: String =
        "query getMatchDetails(${'$'}id: HashID!) { match(id: ${'$'}id) { net_earnings_per_hour { currency amount } estimated_net_earnings { amount } cancellation_policy created_at status contract shift { id starts_at ends_at duration_in_minutes substitute_requests { id net_earnings_per_hour { currency amount } estimated_net_earnings { currency amount } requested_substitute_at substitution_bonus factoring_requested applied_with_factoring_allowed cancellation_policy claimed_cancellation_fee_at is_last_minute_cancellation possible_substitute_count shareable_substitution_link fine_removed_at contractor { id name } } job { id title briefing photo clothing_regulations { name } report_at_address { line1 line2 line3 street number zip_code number_with_extra city geo { lat lon } } category { name } tips cancellation_policy contact_person { name phone } client { name photo documents { download_url sub_type { name } } factoring_allowed factoring_payment_term_in_days payment_term avg_response_time_in_hours blocked_minutes_before_shift } is_agency } } } }"
  }
}
