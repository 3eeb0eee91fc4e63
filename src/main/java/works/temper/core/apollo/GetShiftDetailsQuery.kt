/*
 * Fetches one shift by id together with its earnings, job, address, client and documents.
 * serializeVariables writes the id, and adapter() maps the reply into the nested classes, starting
 * at Data. rootField() exposes the same tree from GetShiftDetailsQuerySelections. The Kotlin id is
 * a String although the document declares it as HashID!, so the value is sent as plain text. The
 * nested classes follow the document's selection one to one, and their nullable properties mark
 * where the reply may hold null.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime
import works.temper.core.apollo.adapter.GetShiftDetailsQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetShiftDetailsQuery_VariablesAdapter
import works.temper.core.apollo.fragment.MoneyFragmentImpl_ResponseAdapter
import works.temper.core.apollo.selections.GetShiftDetailsQuerySelections
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date

/**
 * The getShiftDetails query: document from GetShiftDetailsQuerySelections, response through GetShiftDetailsQuery_ResponseAdapter.
 */
data class GetShiftDetailsQuery(
  val id: String
) : Query<GetShiftDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetShiftDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetShiftDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetShiftDetailsQuerySelections.__root)
    .build()

  data class Category(
    val name: String
  )

  data class Client(
    val name: String,
    val photo: String?,
    val documents: List<Document>,
    val factoring_allowed: Boolean,
    val factoring_payment_term_in_days: Int
  )

  data class Clothing_regulation(
    val name: String
  )

  data class Data(
    val shift: Shift
  ) : Query.Data

  data class Document(
    val download_url: String,
    val sub_type: Sub_type
  )

  /**
   * __typename is read alongside the MoneyFragment spread. moneyFragment is non-null, so currency
   * and amount are always read through the fragment's adapter and kept in that object rather than
   * copied onto this class.
   */
  data class Estimated_earnings_per_hour(
    val __typename: String,
    val moneyFragment: works.temper.core.apollo.fragment.MoneyFragment
  )

  /**
   * Both coordinates are nullable even though Report_at_address.geo itself is not, so an address
   * that is present can still lack a position.
   */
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
    val client: Client
  )

  data class Report_at_address(
    val street: String,
    val number: String,
    val city: String,
    val geo: Geo
  )

  /**
   * starts_at and ends_at are OffsetDateTime values, so they keep the offset the server sends.
   * duration_in_minutes arrives as its own field and is not worked out from the two times here.
   */
  data class Shift(
    val id: String,
    val starts_at: OffsetDateTime,
    val ends_at: OffsetDateTime,
    val duration_in_minutes: Int,
    val estimated_earnings_per_hour: Estimated_earnings_per_hour,
    val job: Job
  )

  data class Sub_type(
    val name: String
  )

  companion object {
    const val OPERATION_ID: String = "a60697213434fd97a97c3805ace06b331a43ecb2b8973fd8e37e99bceeb1ee88"

    const val OPERATION_DOCUMENT: String = "query getShiftDetails(\$id: HashID!) { shift(id: \$id) { id starts_at ends_at duration_in_minutes estimated_earnings_per_hour { __typename ...MoneyFragment } job { id title briefing photo clothing_regulations { name } report_at_address { street number city geo { lat lon } } category { name } tips cancellation_policy client { name photo documents { download_url sub_type { name } } factoring_allowed factoring_payment_term_in_days } } } }  fragment MoneyFragment on Money { currency amount }"

    const val OPERATION_NAME: String = "getShiftDetails"
  }
}
