/*
 * Builds the Apollo compiled selection tree for a planning match fragment. __root lists the
 * match's fields and gives each object field a nested private list, and those lists nest further
 * down to shift, job, category and client. The notNull and list wrappers tell a reader which
 * values may be absent. Each nested list sits above the list that uses it, because object
 * properties initialize in declaration order and a list declared later would still be null when
 * read.
 */
package works.temper.core.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import works.temper.core.apollo.type.Client
import works.temper.core.apollo.type.Currency
import works.temper.core.apollo.type.GraphQLBoolean
import works.temper.core.apollo.type.GraphQLFloat
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Invoice
import works.temper.core.apollo.type.InvoiceGroup
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.Job
import works.temper.core.apollo.type.JobCategory
import works.temper.core.apollo.type.Match
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.PaymentState
import works.temper.core.apollo.type.Shift
import works.temper.core.apollo.type.User

object PlanningMatchFragmentSelections {
  /**
   * Selects __typename beside an inline fragment conditioned on Currency, so a reader can check
   * the type name against possibleTypes before applying the shared currency fields. The field is
   * typed Currency and that is the only possible type, so the fragment applies to every value.
   */
  private val __net_earnings_per_hour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Currency",
      possibleTypes = listOf("Currency")
    ).selections(CurrencyFragmentSelections.__root)
    .build()
  )

  private val __contractor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    
    ).build()
  )

  /**
   * Only the substitute contractor's name is read here. substituted_by itself is nullable in
   * __root, so a match with no substitute yields null and this list is not entered.
   */
  private val __substituted_by: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contractor",
      type = User.type.notNull()
    ).selections(__contractor)
    .build()
  )

  /**
   * Kept apart from __contractor because the match's own contractor also selects the id, while the
   * substitute's contractor selects only the name.
   */
  private val __contractor1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    
    ).build()
  )

  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    
    ).build()
  )

  /**
   * photo is the one client field without notNull, so a client with no photo is valid data.
   */
  private val __client: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = GraphQLString.type
    
    ).build()
  )

  /**
   * category is nullable, so a job without one yields null and its name is not read; is_agency is
   * selected here but not in the shift fragment's job selection.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = JobCategory.type
    ).selections(__category)
    .build(),
    CompiledField.Builder(
      name = "client",
      type = Client.type.notNull()
    ).selections(__client)
    .build(),
    CompiledField.Builder(
      name = "is_agency",
      type = GraphQLBoolean.type.notNull()
    
    ).build()
  )

  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "starts_at",
      type = Iso8601Date.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "ends_at",
      type = Iso8601Date.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "job",
      type = Job.type.notNull()
    ).selections(__job)
    .build()
  )

  private val __freelancer_invoice_group: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount_including_vat",
      type = GraphQLFloat.type.notNull()
    
    ).build()
  )

  /**
   * An invoice may lack a freelancer invoice group; when the group is present, only its
   * VAT-inclusive amount is read.
   */
  private val __invoices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "freelancer_invoice_group",
      type = InvoiceGroup.type
    ).selections(__freelancer_invoice_group)
    .build()
  )

  /**
   * invoices is wrapped as notNull().list().notNull(), a required list of required elements, so an
   * empty list is valid but a null entry is not. The only nullable fields at this level are
   * claimed_cancellation_fee_at, substituted_by, checkout_start and checkout_end; payment_state
   * and fine_state share the PaymentState type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "net_earnings_per_hour",
      type = Currency.type.notNull()
    ).selections(__net_earnings_per_hour)
    .build(),
    CompiledField.Builder(
      name = "status",
      type = MatchStatus.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "claimed_cancellation_fee_at",
      type = Iso8601Date.type
    
    ).build(),
    CompiledField.Builder(
      name = "substituted_by",
      type = Match.type
    ).selections(__substituted_by)
    .build(),
    CompiledField.Builder(
      name = "contractor",
      type = User.type.notNull()
    ).selections(__contractor1)
    .build(),
    CompiledField.Builder(
      name = "shift",
      type = Shift.type.notNull()
    ).selections(__shift)
    .build(),
    CompiledField.Builder(
      name = "payment_state",
      type = PaymentState.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "fine_state",
      type = PaymentState.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "checkout_start",
      type = Iso8601Date.type
    
    ).build(),
    CompiledField.Builder(
      name = "checkout_end",
      type = Iso8601Date.type
    
    ).build(),
    CompiledField.Builder(
      name = "invoices",
      type = Invoice.type.notNull().list().notNull()
    ).selections(__invoices)
    .build()
  )
}
