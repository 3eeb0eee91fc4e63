/*
 * Holds one match as nested data classes: the match's own fields, its shift with the job, an
 * optional category and the client, the contractor, an optional substitute and a list of invoices.
 * Only fields typed with ? can be null, and the invoices list itself cannot.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.OffsetDateTime
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.PaymentState

data class PlanningMatchFragment(
  val id: String,
  val net_earnings_per_hour: Net_earnings_per_hour,
  val status: MatchStatus,
  val claimed_cancellation_fee_at: OffsetDateTime?,
  val substituted_by: Substituted_by?,
  val contractor: Contractor1,
  val shift: Shift,
  val payment_state: PaymentState,
  val fine_state: PaymentState,
  val checkout_start: OffsetDateTime?,
  val checkout_end: OffsetDateTime?,
  val invoices: List<Invoice>
) : Fragment.Data {
  data class Category(
    val name: String
  )

  data class Client(
    val id: String,
    val name: String,
    val photo: String?
  )

  data class Contractor(
    val name: String
  )

  /**
   * The match's own contractor carries an id and a name, while Contractor under Substituted_by
   * carries only a name.
   */
  data class Contractor1(
    val id: String,
    val name: String
  )

  data class Freelancer_invoice_group(
    val amount_including_vat: Double
  )

  data class Invoice(
    val freelancer_invoice_group: Freelancer_invoice_group?
  )

  data class Job(
    val category: Category?,
    val client: Client,
    val is_agency: Boolean
  )

  /**
   * Earnings are read through currencyFragment, with __typename kept beside it as a plain string.
   */
  data class Net_earnings_per_hour(
    val __typename: String,
    val currencyFragment: CurrencyFragment
  )

  data class Shift(
    val id: String,
    val starts_at: OffsetDateTime,
    val ends_at: OffsetDateTime,
    val job: Job
  )

  data class Substituted_by(
    val contractor: Contractor
  )
}
