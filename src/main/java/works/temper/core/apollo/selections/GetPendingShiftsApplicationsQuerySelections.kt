/*
 * Describes the response shape of the pendingShiftsApplications query as nested Apollo compiled
 * selections: a page of Match records, each with its shift, pay, job and substitute requests, plus
 * paging info. Each field names its schema type. CompiledNotNullType marks a value as non-null,
 * and a bare type means the value may be null. The lists are built bottom-up and referenced by the
 * field that embeds them, ending at __root, which binds the limit and page variables.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import works.temper.core.apollo.type.Client
import works.temper.core.apollo.type.Currency
import works.temper.core.apollo.type.GraphQLBoolean
import works.temper.core.apollo.type.GraphQLFloat
import works.temper.core.apollo.type.GraphQLInt
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.Job
import works.temper.core.apollo.type.JobCategory
import works.temper.core.apollo.type.Match
import works.temper.core.apollo.type.MatchSimplePaginator
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.Shift
import works.temper.core.apollo.type.SimplePaginatorInfo
import works.temper.core.apollo.type.User

object GetPendingShiftsApplicationsQuerySelections {
  /**
   * This is the shift's hourly pay. currency is selected as a String even though the parent
   * field's type is Currency. The same two fields are repeated as separate lists for each money
   * field below.
   */
  private val __earnings_per_hour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(ofType = GraphQLFloat.type)
    )
    .build()
  )

  /**
   * photo is the only nullable field of the client; id and name are non-null.
   */
  private val __client: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = HashID.type)
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "photo",
      type = GraphQLString.type
    )
    .build()
  )

  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build()
  )

  /**
   * client is non-null, but category is typed as a nullable JobCategory. A job may therefore
   * arrive without a category, and its name is read only when one is present.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "client",
      type = CompiledNotNullType(ofType = Client.type)
    )
    .selections(__client)
    .build(),
    CompiledField.Builder(
      name = "category",
      type = JobCategory.type
    )
    .selections(__category)
    .build(),
    CompiledField.Builder(
      name = "is_agency",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    )
    .build()
  )

  /**
   * This has the same shape as __estimated_net_earnings: a non-null currency string and a non-null
   * float amount.
   */
  private val __net_earnings_per_hour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(ofType = GraphQLFloat.type)
    )
    .build()
  )

  private val __estimated_net_earnings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(ofType = GraphQLFloat.type)
    )
    .build()
  )

  private val __contractor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = HashID.type)
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    )
    .build()
  )

  /**
   * Each substitute request is itself a Match. substitution_bonus is the only nullable field here,
   * while both money fields and the contractor (id and name only) must be present.
   */
  private val __substitute_requests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = HashID.type)
    )
    .build(),
    CompiledField.Builder(
      name = "substitution_bonus",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "net_earnings_per_hour",
      type = CompiledNotNullType(ofType = Currency.type)
    )
    .selections(__net_earnings_per_hour)
    .build(),
    CompiledField.Builder(
      name = "estimated_net_earnings",
      type = CompiledNotNullType(ofType = Currency.type)
    )
    .selections(__estimated_net_earnings)
    .build(),
    CompiledField.Builder(
      name = "contractor",
      type = CompiledNotNullType(ofType = User.type)
    )
    .selections(__contractor)
    .build()
  )

  /**
   * substitute_requests is typed [Match!]!, so the list and each element are non-null. The list
   * can still be empty, for example when a shift has no requests.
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
    .build(),
    CompiledField.Builder(
      name = "earnings_per_hour",
      type = CompiledNotNullType(ofType = Currency.type)
    )
    .selections(__earnings_per_hour)
    .build(),
    CompiledField.Builder(
      name = "job",
      type = CompiledNotNullType(ofType = Job.type)
    )
    .selections(__job)
    .build(),
    CompiledField.Builder(
      name = "substitute_requests",
      type = CompiledNotNullType(ofType = CompiledListType(ofType = CompiledNotNullType(ofType = Match.type)))
    )
    .selections(__substitute_requests)
    .build()
  )

  /**
   * Each Match returned in the page carries its id, status and non-null shift; the shift's nested
   * selections give the full detail.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = HashID.type)
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledNotNullType(ofType = MatchStatus.type)
    )
    .build(),
    CompiledField.Builder(
      name = "shift",
      type = CompiledNotNullType(ofType = Shift.type)
    )
    .selections(__shift)
    .build()
  )

  /**
   * Only these two paging values are selected. No total count of pages or items is requested, so
   * the end of the data can be judged only from hasMorePages.
   */
  private val __paginatorInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentPage",
      type = CompiledNotNullType(ofType = GraphQLInt.type)
    )
    .build(),
    CompiledField.Builder(
      name = "hasMorePages",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    )
    .build()
  )

  /**
   * data is typed [Match!]!, like substitute_requests, so an empty page comes back as an empty
   * list, not null.
   */
  private val __pendingShiftsApplications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = CompiledNotNullType(ofType = CompiledListType(ofType = CompiledNotNullType(ofType = Match.type)))
    )
    .selections(__data)
    .build(),
    CompiledField.Builder(
      name = "paginatorInfo",
      type = CompiledNotNullType(ofType = SimplePaginatorInfo.type)
    )
    .selections(__paginatorInfo)
    .build()
  )

  /**
   * limit and page are bound to operation variables of the same names, so both values come from
   * the variables given when the query runs; nothing here sets a default for them.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pendingShiftsApplications",
      type = CompiledNotNullType(ofType = MatchSimplePaginator.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      )
      .build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      )
      .build()
    ))
    .selections(__pendingShiftsApplications)
    .build()
  )
}
