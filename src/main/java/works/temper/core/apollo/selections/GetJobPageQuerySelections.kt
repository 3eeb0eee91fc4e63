/*
 * Describes, as a tree of Apollo compiled selections, which fields the job page query asks for and
 * which of them may be null. The tree starts at the public __root and descends through private
 * lists that are attached with selections(). Each private list is the sub-selection of one object
 * field and carries that field's name. Each list is declared above the list that uses it, because
 * the object's property initializers run top to bottom. Query variables enter in two places: id on
 * the root job field, and latitude and longitude inside the distance_from argument.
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
import works.temper.core.apollo.type.ClientGeneralRatings
import works.temper.core.apollo.type.Currency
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
import works.temper.core.apollo.type.Language
import works.temper.core.apollo.type.Match
import works.temper.core.apollo.type.Money
import works.temper.core.apollo.type.Shift
import works.temper.core.apollo.type.Skill
import works.temper.core.apollo.type.User

/**
 * Holds only immutable lists, built once when the object is first accessed. Readers start at
 * __root and reach the private lists through each field's nested selections.
 */
public object GetJobPageQuerySelections {
  /**
   * Sub-selection of the job's nullable category field. Because name is non-null, a category that
   * is present in the response must carry a name.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Coordinates of the report address. Both lat and lon may be null, even though the parent
   * declares geo itself as non-null.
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

  /**
   * Sub-selection of report_at_address. Only line2, line3 and distance_from may be null. Every
   * other field, the geo object included, is non-null, so an address that lacks one of them does
   * not match this shape.
   */
  private val __report_at_address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "line1",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "line2",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "line3",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "zip_code",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "number_with_extra",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "geo",
      type = GeoCoordinate.type.notNull()
    ).selections(__geo).build(), 
    CompiledField.Builder(
      name = "directions_url",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "distance_from",
      type = GraphQLFloat.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "location",
        value = buildMap {
          // The location argument is an input object whose lat and lon are taken from the
          // operation's latitude and longitude variables at run time rather than fixed here. In
          // the normalized cache the argument values become part of the field's key, so two
          // coordinate pairs store two separate distance_from values for the same address.
          put("lat", CompiledVariable("latitude"))
          put("lon", CompiledVariable("longitude"))
        }
      ).build()
    )).build()
  )

  /**
   * avg is nullable but count is not, so readers must handle a count that comes with no average.
   */
  private val __general_rating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avg",
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Names the type of a client document.
   */
  private val __sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * One entry per client document: its sub_type object and a non-null download URL.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sub_type",
      type = DocumentType.type.notNull()
    ).selections(__sub_type).build(), 
    CompiledField.Builder(
      name = "download_url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sub-selection of the non-null client. documents is typed [Document!]!, so the list and every
   * element are non-null, and "no documents" can only arrive as an empty list. general_rating is
   * also a non-null object.
   */
  private val __client: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "payment_term",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "factoring_allowed",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "factoring_payment_term_in_days",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "general_rating",
      type = ClientGeneralRatings.type.notNull()
    ).selections(__general_rating).build(), 
    CompiledField.Builder(
      name = "documents",
      type = Document.type.notNull().list().notNull()
    ).selections(__documents).build(), 
    CompiledField.Builder(
      name = "photo",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "blocked_minutes_before_shift",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each language entry carries only its name. The enclosing languages list may itself be null,
   * but its entries may not.
   */
  private val __languages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape for skills: one name per entry, with a nullable list of non-null entries.
   */
  private val __skills: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Appearance entries for clothing_regulations. Unlike languages and skills, this list is
   * non-null, so absence shows up as an empty list.
   */
  private val __clothing_regulations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Pairs __typename with a fragment on Money whose fields come from
   * MoneyFragmentSelections.__root. The response's type name is what allows the fragment's type
   * condition, with Money as its only possible type, to be matched.
   */
  private val __estimated_earnings_per_hour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money")
    ).selections(MoneyFragmentSelections.__root).build()
  )

  /**
   * currency and amount for a substitute request's hourly net earnings. These are selected
   * directly on Currency rather than through the Money fragment.
   */
  private val __net_earnings_per_hour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * The same two fields for a substitute request's estimated net earnings. This is a separate list
   * because each field is given its own sub-selection.
   */
  private val __estimated_net_earnings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Only the contractor's name is requested.
   */
  private val __contractor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * One entry per substitute request on a shift: id, substitution_bonus, two Currency amounts and
   * the contractor user. All of these except substitution_bonus are non-null.
   */
  private val __substitute_requests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = HashID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "substitution_bonus",
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "net_earnings_per_hour",
      type = Currency.type.notNull()
    ).selections(__net_earnings_per_hour).build(), 
    CompiledField.Builder(
      name = "estimated_net_earnings",
      type = Currency.type.notNull()
    ).selections(__estimated_net_earnings).build(), 
    CompiledField.Builder(
      name = "contractor",
      type = User.type.notNull()
    ).selections(__contractor).build()
  )

  /**
   * Sub-selection of each applicable shift. starts_at and ends_at use the Iso8601Date scalar. The
   * four variation fields, cancellation_policy and both counts are non-null Ints.
   * substitute_requests is a non-null list of non-null Match items, each shaped by
   * __substitute_requests.
   */
  private val __applicable_shifts: List<CompiledSelection> = listOf(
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
      name = "estimated_earnings_per_hour",
      type = Money.type.notNull()
    ).selections(__estimated_earnings_per_hour).build(), 
    CompiledField.Builder(
      name = "open_positions",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "applications_count",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "is_flexible",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "start_time_earlier_variation",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "start_time_later_variation",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "end_time_earlier_variation",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "end_time_later_variation",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "cancellation_policy",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "factoring_allowed",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "is_zenlenia_member",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "substitute_requests",
      type = Match.type.notNull().list().notNull()
    ).selections(__substitute_requests).build()
  )

  /**
   * Fields of the job. category and report_at_address are nullable objects. cancellation_policy is
   * a nullable Int here, whereas each shift's cancellation_policy is non-null. client,
   * clothing_regulations and applicable_shifts must be present.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photo",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "briefing",
      type = GraphQLString.type.notNull()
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
      name = "category",
      type = JobCategory.type
    ).selections(__category).build(), 
    CompiledField.Builder(
      name = "report_at_address",
      type = Address.type
    ).selections(__report_at_address).build(), 
    CompiledField.Builder(
      name = "client",
      type = Client.type.notNull()
    ).selections(__client).build(), 
    CompiledField.Builder(
      name = "languages",
      type = Language.type.notNull().list()
    ).selections(__languages).build(), 
    CompiledField.Builder(
      name = "skills",
      type = Skill.type.notNull().list()
    ).selections(__skills).build(), 
    CompiledField.Builder(
      name = "clothing_regulations",
      type = Appearance.type.notNull().list().notNull()
    ).selections(__clothing_regulations).build(), 
    CompiledField.Builder(
      name = "applicable_shifts",
      type = Shift.type.notNull().list().notNull()
    ).selections(__applicable_shifts).build(), 
    CompiledField.Builder(
      name = "negotiation_allowed",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "is_agency",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The only public entry point: a single non-null job field whose id argument is bound to the
   * query variable id, so the operation must supply id for this selection to resolve.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "job",
      type = Job.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__job).build()
  )
}
