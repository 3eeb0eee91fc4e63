/*
 * Describes one GraphQL query that looks up shift application submissions for a request id. Before
 * sending, serializeVariables writes requestId as the $requestId variable. The query then goes out
 * with document() or id(), and adapter() reads the reply into Data. rootField() gives the
 * selection tree rooted at "data". The only state is the constructor value, so two queries with
 * the same requestId are equal.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime
import works.temper.core.apollo.adapter.GetShiftApplicationSubmissionStatusQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetShiftApplicationSubmissionStatusQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetShiftApplicationSubmissionStatusQuerySelections
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date

/**
 * The getShiftApplicationSubmissionStatus query: document from GetShiftApplicationSubmissionStatusQuerySelections, response through GetShiftApplicationSubmissionStatusQuery_ResponseAdapter.
 */
data class GetShiftApplicationSubmissionStatusQuery(
  val requestId: String
) : Query<GetShiftApplicationSubmissionStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // requestId is a non-null Kotlin String, which matches the String! declaration in the
    // document, so every request carries it.
    GetShiftApplicationSubmissionStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the JSON object that encloses the selected
   * fields.
   */
  override fun adapter(): Adapter<Data> = GetShiftApplicationSubmissionStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the "data" field typed as the query root with the __root selections, which Apollo's
   * normalized cache walks to store and read this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetShiftApplicationSubmissionStatusQuerySelections.__root)
    .build()

  /**
   * The list holds every submission the server returns for the request id and may be empty.
   */
  data class Data(
    val shiftApplicationSubmission: List<ShiftApplicationSubmission>
  ) : Query.Data

  /**
   * reason_blocked, processed_at and match are nullable, so any of them can be absent on a
   * submission, while shift is always present with both times.
   */
  data class ShiftApplicationSubmission(
    val request_id: String,
    val shift: Shift,
    val reason_blocked: String?,
    val processed_at: OffsetDateTime?,
    val match: Match?
  )

  data class Match(
    val id: String
  )

  data class Shift(
    val id: String,
    val starts_at: OffsetDateTime,
    val ends_at: OffsetDateTime
  )

  companion object {
    const val OPERATION_ID: String = "4e09e62206adfdeaea4bab6ac50e8d69244526f9efd520c87b4def3f5259f7bc"

    const val OPERATION_DOCUMENT: String = "query getShiftApplicationSubmissionStatus(\$requestId: String!) { shiftApplicationSubmission(request_id: \$requestId) { request_id shift { id starts_at ends_at } reason_blocked processed_at match { id } } }"

    const val OPERATION_NAME: String = "getShiftApplicationSubmissionStatus"
  }
}
