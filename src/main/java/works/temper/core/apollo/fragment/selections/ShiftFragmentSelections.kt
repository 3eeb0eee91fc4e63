/*
 * Gives Apollo the selection tree for a shift fragment: its id, start and end dates, hourly
 * earnings, job with category and client, and substitute requests. Hourly earnings reuse
 * CurrencyFragmentSelections.__root through a type-conditioned inline fragment. Each nested list
 * sits above __root because object properties initialize top to bottom. Several of these lists
 * repeat ones in the planning match selections, but they are separate values, so a change to one
 * is not seen by the other.
 */
package works.temper.core.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import works.temper.core.apollo.type.Client
import works.temper.core.apollo.type.Currency
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.Job
import works.temper.core.apollo.type.JobCategory
import works.temper.core.apollo.type.Match
import works.temper.core.apollo.type.User

object ShiftFragmentSelections {
  /**
   * As in the planning match fragment, __typename is read so that the Currency condition can be
   * checked; Currency is the only possible type here.
   */
  private val __earnings_per_hour: List<CompiledSelection> = listOf(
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

  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    
    ).build()
  )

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
   * Unlike the planning match fragment's job, this selection has no is_agency; category may be
   * null, while client is required.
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
    .build()
  )

  private val __contractor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    
    ).build()
  )

  /**
   * Each substitute request is a Match, read for its id and its contractor's name.
   */
  private val __substitute_requests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "contractor",
      type = User.type.notNull()
    ).selections(__contractor)
    .build()
  )

  /**
   * substitute_requests is a required list of required matches, so a shift with no substitutes has
   * an empty list rather than null.
   */
  val __root: List<CompiledSelection> = listOf(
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
      name = "earnings_per_hour",
      type = Currency.type.notNull()
    ).selections(__earnings_per_hour)
    .build(),
    CompiledField.Builder(
      name = "job",
      type = Job.type.notNull()
    ).selections(__job)
    .build(),
    CompiledField.Builder(
      name = "substitute_requests",
      type = Match.type.notNull().list().notNull()
    ).selections(__substitute_requests)
    .build()
  )
}
