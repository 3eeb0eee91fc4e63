/*
 * Describes the response shape of the shiftApplicationSubmission query. For the requestId
 * variable, it selects a list of submissions, each with its request id, shift times, an optional
 * block reason, an optional processed time and an optional match id. The list and its elements are
 * non-null, though the list may be empty.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.Match
import works.temper.core.apollo.type.Shift
import works.temper.core.apollo.type.ShiftApplicationSubmission

object GetShiftApplicationSubmissionStatusQuerySelections {
  /**
   * Only the shift's id and time range are read here.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = HashID.type)
    )
    .build(),
    CompiledField.Builder(
      name = "starts_at",
      type = CompiledNotNullType(ofType = Iso8601Date.type)
    )
    .build(),
    CompiledField.Builder(
      name = "ends_at",
      type = CompiledNotNullType(ofType = Iso8601Date.type)
    )
    .build()
  )

  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = HashID.type)
    )
    .build()
  )

  /**
   * reason_blocked, processed_at and match are the nullable fields, so code reading the response
   * must handle each one being absent; when match is null, its id is not read.
   */
  private val __shiftApplicationSubmission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "request_id",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "shift",
      type = CompiledNotNullType(ofType = Shift.type)
    )
    .selections(__shift)
    .build(),
    CompiledField.Builder(
      name = "reason_blocked",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "processed_at",
      type = Iso8601Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    )
    .selections(__match)
    .build()
  )

  /**
   * The argument is named request_id but the operation variable is named requestId, so callers
   * pass the value under requestId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shiftApplicationSubmission",
      type = CompiledNotNullType(ofType = CompiledListType(ofType = CompiledNotNullType(ofType = ShiftApplicationSubmission.type)))
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "request_id",
        value = CompiledVariable("requestId")
      )
      .build()
    ))
    .selections(__shiftApplicationSubmission)
    .build()
  )
}
