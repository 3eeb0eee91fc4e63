/*
 * Describes, as a tree of compiled GraphQL field selections, everything the match-details query
 * reads for the one match picked by the id variable. At the top level it reads the match's
 * earnings, status, contract and dates. Beneath the match's shift it reads the job, the client,
 * the address, the documents and every substitute request. Each private list is the selection set
 * of one object field and is attached to its parent through selections(), which ends in __root,
 * the only public member. Leaves carry their GraphQL type, with notNull() marking required values
 * and list() marking arrays.
 */
package works.temper.core.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import works.temper.core.apollo.type.Address
import works.temper.core.apollo.type.Appearance
import works.temper.core.apollo.type.Client
import works.temper.core.apollo.type.ContactPerson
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
import works.temper.core.apollo.type.Match
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.Shift
import works.temper.core.apollo.type.User

/**
 * Holds only read-only lists that are built once, when the object is first initialized. Nothing
 * here changes after that. Object properties initialize from top to bottom, so every child list
 * sits above the list that passes it to selections().
 */
object GetMatchDetailsQuerySelections {
  /**
   * Selection set for the match's own hourly net earnings. Both currency and amount are declared
   * non-null.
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
   * Reads only the amount of the match's estimated net earnings. The list under substitute
   * requests, __estimated_net_earnings1, also reads currency, so code at the match level gets no
   * currency for this value.
   */
  private val __estimated_net_earnings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = GraphQLFloat.type.notNull()
      ).build()
  )

  /**
   * Holds the same two fields as __net_earnings_per_hour, but belongs to the same-named field
   * nested under substitute_requests. The suffix only tells the two positions apart.
   */
  private val __net_earnings_per_hour1: List<CompiledSelection> = listOf(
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
   * Estimated earnings for each substitute request, with both currency and amount required.
   */
  private val __estimated_net_earnings1: List<CompiledSelection> = listOf(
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
   * Identifies the user behind a substitute request by required id and name.
   */
  private val __contractor: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = HashID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * One entry per substitute request of the shift, each typed as a Match. Timestamps such as
   * requested_substitute_at, claimed_cancellation_fee_at and fine_removed_at may be null, as may
   * substitution_bonus, possible_substitute_count and the shareable link. The two factoring flags
   * and cancellation_policy are required. The two suffixed Currency lists and __contractor must be
   * initialized before this list, so they are declared above it.
   */
  private val __substitute_requests: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = HashID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "net_earnings_per_hour",
          type = Currency.type.notNull()
      ).selections(__net_earnings_per_hour1).build(),
      CompiledField.Builder(
          name = "estimated_net_earnings",
          type = Currency.type.notNull()
      ).selections(__estimated_net_earnings1).build(),
      CompiledField.Builder(
          name = "requested_substitute_at",
          type = Iso8601Date.type
      ).build(),
      CompiledField.Builder(
          name = "substitution_bonus",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "factoring_requested",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "applied_with_factoring_allowed",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "cancellation_policy",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "claimed_cancellation_fee_at",
          type = Iso8601Date.type
      ).build(),
      CompiledField.Builder(
          name = "is_last_minute_cancellation",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "possible_substitute_count",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "shareable_substitution_link",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "fine_removed_at",
          type = Iso8601Date.type
      ).build(),
      CompiledField.Builder(
          name = "contractor",
          type = User.type.notNull()
      ).selections(__contractor).build()
  )

  /**
   * Each clothing regulation is read by its name alone.
   */
  private val __clothing_regulations: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Both coordinates are nullable. A required geo object can therefore still arrive with lat or
   * lon set to null.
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
   * Address the job reports at. line2 and line3 are the only optional text fields; line1, street,
   * number, zip_code, number_with_extra and city are all required. The nested geo object is also
   * required whenever the address itself is present.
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
          name = "street",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "number",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "zip_code",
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
      ).selections(__geo).build()
  )

  /**
   * Job category, read by name only.
   */
  private val __category: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Both name and phone are non-null, but only when a contact person exists, because
   * contact_person itself is nullable in __job.
   */
  private val __contact_person: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "phone",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Document type reached through each document's sub_type, read by name.
   */
  private val __sub_type: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Each client document yields a required download URL and a required sub_type object.
   */
  private val __documents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "download_url",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "sub_type",
          type = DocumentType.type.notNull()
      ).selections(__sub_type).build()
  )

  /**
   * Client of the job. documents is a non-null list of non-null entries, so it can be empty but is
   * never null and never holds null items. factoring_allowed and factoring_payment_term_in_days
   * are required, while payment_term, avg_response_time_in_hours and blocked_minutes_before_shift
   * may be null.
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
      ).selections(__documents).build(),
      CompiledField.Builder(
          name = "factoring_allowed",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "factoring_payment_term_in_days",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "payment_term",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "avg_response_time_in_hours",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "blocked_minutes_before_shift",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Job behind the shift. report_at_address, category and contact_person are nullable objects, so
   * their required inner fields only apply when the object is present. client and the
   * clothing_regulations list are the required object-typed fields here. cancellation_policy is
   * nullable on the job, unlike on the match and on each substitute request.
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
      ).selections(__clothing_regulations).build(),
      CompiledField.Builder(
          name = "report_at_address",
          type = Address.type
      ).selections(__report_at_address).build(),
      CompiledField.Builder(
          name = "category",
          type = JobCategory.type
      ).selections(__category).build(),
      CompiledField.Builder(
          name = "tips",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "cancellation_policy",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "contact_person",
          type = ContactPerson.type
      ).selections(__contact_person).build(),
      CompiledField.Builder(
          name = "client",
          type = Client.type.notNull()
      ).selections(__client).build(),
      CompiledField.Builder(
          name = "is_agency",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Shift of the match. starts_at, ends_at and duration_in_minutes are all required.
   * substitute_requests is a required list of Match entries that may be empty. job nests the whole
   * __job tree, so __job and __substitute_requests must be initialized before this list.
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
          name = "substitute_requests",
          type = Match.type.notNull().list().notNull()
      ).selections(__substitute_requests).build(),
      CompiledField.Builder(
          name = "job",
          type = Job.type.notNull()
      ).selections(__job).build()
  )

  /**
   * Selection set for the match itself. Both Currency fields, cancellation_policy, created_at,
   * status and contract are required. The shift subtree pulls in the job, client and substitute
   * requests.
   */
  private val __match: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "net_earnings_per_hour",
          type = Currency.type.notNull()
      ).selections(__net_earnings_per_hour).build(),
      CompiledField.Builder(
          name = "estimated_net_earnings",
          type = Currency.type.notNull()
      ).selections(__estimated_net_earnings).build(),
      CompiledField.Builder(
          name = "cancellation_policy",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "created_at",
          type = Iso8601Date.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = MatchStatus.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "contract",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "shift",
          type = Shift.type.notNull()
      ).selections(__shift).build()
  )

  /**
   * The sole public entry point is a single match field. Its id argument is bound through
   * CompiledVariable to the operation variable named id, so the query's variables must supply id.
   * The declared result is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "match",
          type = Match.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "id",
              value = CompiledVariable("id")
          ).build()
      )).selections(__match).build()
  )
}
