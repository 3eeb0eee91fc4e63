/*
 * Describes the fields that the match alerts query requests. There is a single root field,
 * matchAlerts, whose value is a list of MatchAlertType objects with a flat set of scalar fields,
 * and the query takes no variables.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.MatchAlertType

public object GetMatchAlertsQuerySelections {
  /**
   * Alert fields. Only action_url and category may be null, so an alert without an action link
   * still carries a non-null action_title. start_date_time and end_date_time use the Iso8601Date
   * scalar.
   */
  private val __matchAlerts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shift_id",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "match_id",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "background_image",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "start_date_time",
      type = Iso8601Date.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "action_url",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "action_title",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "end_date_time",
      type = Iso8601Date.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "client_name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The list is nullable while each alert in it is non-null, so "no alerts" may arrive either as
   * null or as an empty list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchAlerts",
      type = MatchAlertType.type.notNull().list()
    ).selections(__matchAlerts).build()
  )
}
