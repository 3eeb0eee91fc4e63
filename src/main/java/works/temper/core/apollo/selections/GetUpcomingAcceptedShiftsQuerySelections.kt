/*
 * Describes the response of a query that returns upcoming accepted shift applications as a list of
 * `Match` objects. The fields of each entry come entirely from the shared planning match fragment,
 * which is reached through `__upcomingAcceptedShiftsApplications`.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.fragment.selections.PlanningMatchFragmentSelections
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.Match

public object GetUpcomingAcceptedShiftsQuerySelections {
  /**
   * `__typename` is requested so that each list entry can be matched against the fragment's
   * `Match` type condition before its fields are read.
   */
  private val __upcomingAcceptedShiftsApplications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Match",
      possibleTypes = listOf("Match")
    ).selections(
      selections = PlanningMatchFragmentSelections.__root
    ).build()
  )

  /**
   * The type is `[Match!]`: the list itself may be null, but no entry in it may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingAcceptedShiftsApplications",
      type = Match.type.notNull().list()
    ).selections(
      selections = __upcomingAcceptedShiftsApplications
    ).build()
  )
}
