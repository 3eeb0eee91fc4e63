/*
 * Describes, as a tree of Apollo compiled selections, the response shape of a query that fetches
 * one shift by the `id` variable, together with its pay, job, address and client. Each private
 * list holds the child selections of one field. `__root` is the single public entry: it nests
 * `__shift`, which nests `__job`, which nests `__client` and `__report_at_address` in turn. The
 * lists are declared leaf-first because Kotlin initialises object properties in declaration order,
 * so a parent that named a later list would capture null. The type wrappers record GraphQL
 * nullability, so a reader of these lists expects a value wherever `notNull()` is applied.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.fragment.selections.MoneyFragmentSelections
import works.temper.core.apollo.type.Address
import works.temper.core.apollo.type.Appearance
import works.temper.core.apollo.type.Client
import works.temper.core.apollo.type.Document
import works.temper.core.apollo.type.DocumentType
import works.temper.core.apollo.type.GeoCoordinate
import works.temper.core.apollo.type.GraphQLBoolean
import works.temper.core.apollo.type.GraphQLFloat
import works.temper.core.apollo.type.GraphQLInt
import works.temper.core.apollo.type.GraphQLString
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.Job
import works.temper.core.apollo.type.JobCategory
import works.temper.core.apollo.type.Money
import works.temper.core.apollo.type.Shift

public object GetShiftDetailsQuerySelections {
  /**
   * `__typename` is selected alongside the Money fragment so that the response carries the
   * concrete type name the fragment's `typeCondition` is checked against. The fragment's own
   * fields come from `MoneyFragmentSelections.__root` rather than being listed here.
   */
  private val __estimated_earnings_per_hour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(
      selections = MoneyFragmentSelections.__root
    ).build()
  )

  private val __clothing_regulations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both coordinates are nullable, so a geo object may come back without `lat` or `lon` even
   * though `geo` itself is declared non-null in `__report_at_address`.
   */
  private val __geo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lon",
      type = GraphQLFloat.type
    ).build()
  )

  private val __report_at_address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "geo",
      type = GeoCoordinate.type.notNull()
    ).selections(
      selections = __geo
    ).build()
  )

  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "download_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sub_type",
      type = DocumentType.type.notNull()
    ).selections(
      selections = __sub_type
    ).build()
  )

  /**
   * `documents` is typed `[Document!]!`: the list and each entry are non-null, though the list may
   * still be empty. `photo` is the only nullable field selected here.
   */
  private val __client: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "documents",
      type = Document.type.notNull().list().notNull()
    ).selections(
      selections = __documents
    ).build(),
    CompiledField.Builder(
      name = "factoring_allowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "factoring_payment_term_in_days",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * `photo`, `report_at_address`, `category`, `tips` and `cancellation_policy` carry no
   * `notNull()`, so a job may come back without any of them, whereas `client` and
   * `clothing_regulations` are required.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "briefing",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clothing_regulations",
      type = Appearance.type.notNull().list().notNull()
    ).selections(
      selections = __clothing_regulations
    ).build(),
    CompiledField.Builder(
      name = "report_at_address",
      type = Address.type
    ).selections(
      selections = __report_at_address
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = JobCategory.type
    ).selections(
      selections = __category
    ).build(),
    CompiledField.Builder(
      name = "tips",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "cancellation_policy",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "client",
      type = Client.type.notNull()
    ).selections(
      selections = __client
    ).build()
  )

  /**
   * Start, end and `duration_in_minutes` are selected as three independent required fields, and
   * nothing in these selections ties the duration to the two dates.
   */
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
      name = "duration_in_minutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "estimated_earnings_per_hour",
      type = Money.type.notNull()
    ).selections(
      selections = __estimated_earnings_per_hour
    ).build(),
    CompiledField.Builder(
      name = "job",
      type = Job.type.notNull()
    ).selections(
      selections = __job
    ).build()
  )

  /**
   * The `id` argument is a `CompiledVariable`, so its value is looked up by name in the
   * operation's variables when the selections are resolved. Renaming the query variable without
   * changing `"id"` here would break that lookup.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shift",
      type = Shift.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __shift
    ).build()
  )
}
