/*
 * Maps the JSON response of the match-details query to and from the GetMatchDetailsQuery model
 * classes, with one adapter object for each nested selection. Reading starts at Data and goes down
 * through Match into Shift; Shift branches into Job and into the list of Substitute_request, and
 * Job branches further into Client, Report_at_address and the other job details. Each fromJson
 * fills local variables in whatever order the reader reports field names, then builds the model,
 * enforcing the required fields with !!. Each toJson writes every field in a fixed order, writing
 * nulls explicitly. Nested objects go through obj(), which opens and closes the JSON object around
 * these member-only reads and writes.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.OffsetDateTime
import works.temper.core.apollo.GetMatchDetailsQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.adapter.MatchStatus_ResponseAdapter

/**
 * The adapters are stateless Kotlin objects apart from their constant name lists. Each call keeps
 * its values in local variables, so one adapter can serve many parses at once and can appear at
 * several depths of the same tree.
 */
object GetMatchDetailsQuery_ResponseAdapter {
  /**
   * Reads and writes the job's category, which is a single required name.
   */
  object Category: Adapter<GetMatchDetailsQuery.Category> {
    /**
     * A field's position in this list is the index that selectName returns for it, and the when
     * branches in fromJson rely on that index. Reordering the list without renumbering the
     * branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * Fills the variable by looping over selectName until it yields an index that the when does
     * not handle, then builds the model. The caller must already have positioned the reader inside
     * the object, which obj() does for nested use.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Category {
      // Starts as null so that a missing "name" key can be told apart from a read value when the
      // model is built.
      var name: String? = null
      while (true) {
        // If a name is reported more than once, the variable is simply overwritten, so the last
        // value read is the one kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when "name" never arrived, so a response without this
      // required field fails the whole parse rather than producing a partial object.
      return GetMatchDetailsQuery.Category(
        name = name!!
      )
    }

    /**
     * Writes only the member name and value. The surrounding braces come from the obj() wrapper or
     * from the caller, so calling this directly outside an open object produces invalid JSON.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Category) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads and writes the client of a job: required identity and factoring fields, plus optional
   * photo, payment and response-time values.
   */
  object Client: Adapter<GetMatchDetailsQuery.Client> {
    /**
     * Eight names map to indices 0 to 7 in the when below. toJson repeats the same strings as
     * literals, so a renamed field has to be changed in both places.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "photo", "documents",
        "factoring_allowed", "factoring_payment_term_in_days", "payment_term",
        "avg_response_time_in_hours", "blocked_minutes_before_shift")

    /**
     * Required and optional fields differ only in the adapter used and in whether !! is applied at
     * construction. A Nullable adapter accepts a JSON null, whereas the plain adapters expect a
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Client {
      var name: String? = null
      var photo: String? = null
      // Holds the decoded list of documents. The list itself must be present, and each element is
      // decoded by the Document adapter.
      var documents: List<GetMatchDetailsQuery.Document>? = null
      var factoring_allowed: Boolean? = null
      var factoring_payment_term_in_days: Int? = null
      var payment_term: Int? = null
      var avg_response_time_in_hours: Double? = null
      var blocked_minutes_before_shift: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both an absent "photo" key and an explicit null leave this as null, and the model
          // cannot tell the two cases apart.
          1 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps each element in object begin and end, and list() applies that to every
          // array entry. An empty JSON array gives an empty list, which still passes the !! check
          // below.
          2 -> documents = GetMatchDetailsQuery_ResponseAdapter.Document.obj().list().fromJson(reader, customScalarAdapters)
          // Read with the non-null Boolean adapter, so this value is required, unlike the optional
          // payment term that follows.
          3 -> factoring_allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The factoring payment term is required, while payment_term at index 5 may be null.
          4 -> factoring_payment_term_in_days = IntAdapter.fromJson(reader, customScalarAdapters)
          // Indices 5 to 7 are optional and pass straight to the model without !!.
          5 -> payment_term = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> avg_response_time_in_hours = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> blocked_minutes_before_shift = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example,
      // {"name":"A","documents":[],"factoring_allowed":false,"factoring_payment_term_in_days":30}
      // yields a Client with a null photo, payment_term, avg_response_time_in_hours and
      // blocked_minutes_before_shift. Dropping "documents" from that input instead throws at
      // documents!!.
      return GetMatchDetailsQuery.Client(
        name = name!!,
        photo = photo,
        documents = documents!!,
        factoring_allowed = factoring_allowed!!,
        factoring_payment_term_in_days = factoring_payment_term_in_days!!,
        payment_term = payment_term,
        avg_response_time_in_hours = avg_response_time_in_hours,
        blocked_minutes_before_shift = blocked_minutes_before_shift
      )
    }

    /**
     * Emits all eight members in list order, regardless of the order in which they were read. The
     * Nullable adapters write an explicit JSON null for null values instead of leaving the key
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Client) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("documents")
      // Mirrors the read path: an array whose elements are each written as an object by the
      // Document adapter.
      GetMatchDetailsQuery_ResponseAdapter.Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("factoring_allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.factoring_allowed)
      writer.name("factoring_payment_term_in_days")
      IntAdapter.toJson(writer, customScalarAdapters, value.factoring_payment_term_in_days)
      writer.name("payment_term")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.payment_term)
      writer.name("avg_response_time_in_hours")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.avg_response_time_in_hours)
      writer.name("blocked_minutes_before_shift")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.blocked_minutes_before_shift)
    }
  }

  /**
   * Reads and writes one clothing-regulation entry, a single required name. Job uses it as the
   * element type of a required list.
   */
  object Clothing_regulation: Adapter<GetMatchDetailsQuery.Clothing_regulation> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Clothing_regulation {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Clothing_regulation(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Clothing_regulation) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Both name and phone are required here, but Job holds the whole contact person as nullable. A
   * missing contact is therefore allowed, while a contact without a phone fails the parse.
   */
  object Contact_person: Adapter<GetMatchDetailsQuery.Contact_person> {
    val RESPONSE_NAMES: List<String> = listOf("name", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Contact_person {
      var name: String? = null
      var phone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Contact_person(
        name = name!!,
        phone = phone!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Contact_person) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * Reads and writes the contractor attached to a substitute request: a HashID identifier and a
   * required name.
   */
  object Contractor: Adapter<GetMatchDetailsQuery.Contractor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Contractor {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is a HashID custom scalar that the Kotlin model types as String. Its decoding
          // is delegated to the adapter registered for HashID.type in customScalarAdapters, so the
          // same registry must be supplied to every call.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Contractor(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Contractor) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Root adapter for the query's data object, holding the single required "match" field.
   */
  object Data: Adapter<GetMatchDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Data {
      var match: GetMatchDetailsQuery.Match? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Descends into Match through obj(), which opens the nested JSON object before
          // Match.fromJson reads its members.
          0 -> match = GetMatchDetailsQuery_ResponseAdapter.Match.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response whose data has no "match" member, or a null match, ends in a
      // NullPointerException at match!!, because Match is read with a non-nullable adapter.
      return GetMatchDetailsQuery.Data(
        match = match!!
      )
    }

    /**
     * Serialises the match back under the same key, producing the shape that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Data) {
      writer.name("match")
      GetMatchDetailsQuery_ResponseAdapter.Match.obj().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * Reads and writes one client document: a required download URL and a required nested sub type.
   */
  object Document: Adapter<GetMatchDetailsQuery.Document> {
    val RESPONSE_NAMES: List<String> = listOf("download_url", "sub_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Document {
      var download_url: String? = null
      var sub_type: GetMatchDetailsQuery.Sub_type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> download_url = StringAdapter.fromJson(reader, customScalarAdapters)
          // The sub type is a nested object read by Sub_type through obj(). It is not nullable, so
          // a JSON null here is not accepted.
          1 -> sub_type = GetMatchDetailsQuery_ResponseAdapter.Sub_type.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Document(
        download_url = download_url!!,
        sub_type = sub_type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Document) {
      writer.name("download_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.download_url)
      writer.name("sub_type")
      GetMatchDetailsQuery_ResponseAdapter.Sub_type.obj().toJson(writer, customScalarAdapters, value.sub_type)
    }
  }

  /**
   * Match earnings estimate carrying only an amount. It is a separate type from
   * Estimated_net_earnings1, which also carries a currency and is used by Substitute_request.
   */
  object Estimated_net_earnings: Adapter<GetMatchDetailsQuery.Estimated_net_earnings> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Estimated_net_earnings {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Estimated_net_earnings(
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Estimated_net_earnings) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Substitute-request earnings estimate with currency and amount, both required. The currency is
   * read first because its index is 0.
   */
  object Estimated_net_earnings1: Adapter<GetMatchDetailsQuery.Estimated_net_earnings1> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Estimated_net_earnings1 {
      var currency: String? = null
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Estimated_net_earnings1(
        currency = currency!!,
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Estimated_net_earnings1) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads and writes coordinates in which latitude and longitude are each optional.
   * {"lat":null,"lon":4.9}, for example, gives Geo(lat = null, lon = 4.9).
   */
  object Geo: Adapter<GetMatchDetailsQuery.Geo> {
    val RESPONSE_NAMES: List<String> = listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Geo {
      var lat: Double? = null
      var lon: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here, so an empty JSON object produces a Geo with both values null.
      // Report_at_address still requires the Geo object itself to be present.
      return GetMatchDetailsQuery.Geo(
        lat = lat,
        lon = lon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Geo) {
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }

  /**
   * Reads and writes the job behind a shift: identity, texts, address, category, contact, the
   * client and an agency flag.
   */
  object Job: Adapter<GetMatchDetailsQuery.Job> {
    /**
     * Twelve names map to indices 0 to 11. Index 10 ("client") is the only nested object among
     * them that is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "briefing", "photo", "clothing_regulations",
        "report_at_address", "category", "tips", "cancellation_policy", "contact_person", "client",
        "is_agency")

    /**
     * Of the twelve fields, id, title, briefing, clothing_regulations, client and is_agency are
     * required. The other six may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Job {
      var id: String? = null
      var title: String? = null
      var briefing: String? = null
      var photo: String? = null
      // A required list, so "clothing_regulations": [] is valid, while a missing key throws at
      // construction.
      var clothing_regulations: List<GetMatchDetailsQuery.Clothing_regulation>? = null
      var report_at_address: GetMatchDetailsQuery.Report_at_address? = null
      var category: GetMatchDetailsQuery.Category? = null
      var tips: Boolean? = null
      var cancellation_policy: Int? = null
      var contact_person: GetMatchDetailsQuery.Contact_person? = null
      var client: GetMatchDetailsQuery.Client? = null
      var is_agency: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The job id is decoded through the HashID custom scalar adapter, the same path as the
          // Shift and Contractor ids.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> briefing = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> clothing_regulations = GetMatchDetailsQuery_ResponseAdapter.Clothing_regulation.obj().list().fromJson(reader, customScalarAdapters)
          // The nullable() wrapper accepts a JSON null for the whole address. A present address is
          // still decoded by Report_at_address with its own required members.
          5 -> report_at_address = GetMatchDetailsQuery_ResponseAdapter.Report_at_address.obj().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null category becomes a null Category, while a present one must carry a name.
          6 -> category = GetMatchDetailsQuery_ResponseAdapter.Category.obj().nullable().fromJson(reader, customScalarAdapters)
          // Tips and the job's cancellation policy are optional here. Match and Substitute_request
          // read their own cancellation_policy as a required Int.
          7 -> tips = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> cancellation_policy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent contact is accepted. Once present, both name and phone must be there.
          9 -> contact_person = GetMatchDetailsQuery_ResponseAdapter.Contact_person.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read without nullable(), so the client object must be present. A null value here is
          // not accepted.
          10 -> client = GetMatchDetailsQuery_ResponseAdapter.Client.obj().fromJson(reader, customScalarAdapters)
          11 -> is_agency = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If, for example, the input has every required key but "is_agency", the constructor call
      // throws at is_agency!! after all the nested objects have already been decoded.
      return GetMatchDetailsQuery.Job(
        id = id!!,
        title = title!!,
        briefing = briefing!!,
        photo = photo,
        clothing_regulations = clothing_regulations!!,
        report_at_address = report_at_address,
        category = category,
        tips = tips,
        cancellation_policy = cancellation_policy,
        contact_person = contact_person,
        client = client!!,
        is_agency = is_agency!!
      )
    }

    /**
     * Writes the twelve members in list order, using the same nullable wrappers as the read path
     * so that absent optional objects come out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Job) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("briefing")
      StringAdapter.toJson(writer, customScalarAdapters, value.briefing)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("clothing_regulations")
      GetMatchDetailsQuery_ResponseAdapter.Clothing_regulation.obj().list().toJson(writer, customScalarAdapters, value.clothing_regulations)
      writer.name("report_at_address")
      GetMatchDetailsQuery_ResponseAdapter.Report_at_address.obj().nullable().toJson(writer, customScalarAdapters, value.report_at_address)
      writer.name("category")
      GetMatchDetailsQuery_ResponseAdapter.Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("tips")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tips)
      writer.name("cancellation_policy")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cancellation_policy)
      writer.name("contact_person")
      GetMatchDetailsQuery_ResponseAdapter.Contact_person.obj().nullable().toJson(writer, customScalarAdapters, value.contact_person)
      writer.name("client")
      GetMatchDetailsQuery_ResponseAdapter.Client.obj().toJson(writer, customScalarAdapters, value.client)
      writer.name("is_agency")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_agency)
    }
  }

  /**
   * Reads and writes the match itself, in which every field is required: earnings, cancellation
   * policy, creation time, status, contract and the shift.
   */
  object Match: Adapter<GetMatchDetailsQuery.Match> {
    /**
     * Seven names map to indices 0 to 6. Index 6 ("shift") leads down into the rest of the tree.
     */
    val RESPONSE_NAMES: List<String> = listOf("net_earnings_per_hour", "estimated_net_earnings",
        "cancellation_policy", "created_at", "status", "contract", "shift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Match {
      var net_earnings_per_hour: GetMatchDetailsQuery.Net_earnings_per_hour? = null
      var estimated_net_earnings: GetMatchDetailsQuery.Estimated_net_earnings? = null
      var cancellation_policy: Int? = null
      var created_at: OffsetDateTime? = null
      var status: MatchStatus? = null
      var contract: String? = null
      var shift: GetMatchDetailsQuery.Shift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses Net_earnings_per_hour, not the ...1 variant, which is reserved for substitute
          // requests even though both have the same fields.
          0 -> net_earnings_per_hour = GetMatchDetailsQuery_ResponseAdapter.Net_earnings_per_hour.obj().fromJson(reader, customScalarAdapters)
          1 -> estimated_net_earnings = GetMatchDetailsQuery_ResponseAdapter.Estimated_net_earnings.obj().fromJson(reader, customScalarAdapters)
          // Required Int at this level, in contrast to the nullable Int used for
          // Job.cancellation_policy.
          2 -> cancellation_policy = IntAdapter.fromJson(reader, customScalarAdapters)
          // The Iso8601Date custom scalar is mapped to OffsetDateTime by whichever adapter is
          // registered for Iso8601Date.type. A registry without a suitable adapter for that type
          // cannot produce this value.
          3 -> created_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          // The status is decoded by the shared MatchStatus_ResponseAdapter rather than by an
          // adapter nested in this object.
          4 -> status = MatchStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> contract = StringAdapter.fromJson(reader, customScalarAdapters)
          // Descends into Shift, which in turn reads the job and the substitute-request list, so
          // most of the response is consumed within this single call.
          6 -> shift = GetMatchDetailsQuery_ResponseAdapter.Shift.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven values are asserted with !!, so any missing key or null among them makes the
      // whole match unreadable.
      return GetMatchDetailsQuery.Match(
        net_earnings_per_hour = net_earnings_per_hour!!,
        estimated_net_earnings = estimated_net_earnings!!,
        cancellation_policy = cancellation_policy!!,
        created_at = created_at!!,
        status = status!!,
        contract = contract!!,
        shift = shift!!
      )
    }

    /**
     * Writes the created_at time through the same registered Iso8601Date adapter that decoded it,
     * so the output format follows that adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Match) {
      writer.name("net_earnings_per_hour")
      GetMatchDetailsQuery_ResponseAdapter.Net_earnings_per_hour.obj().toJson(writer, customScalarAdapters, value.net_earnings_per_hour)
      writer.name("estimated_net_earnings")
      GetMatchDetailsQuery_ResponseAdapter.Estimated_net_earnings.obj().toJson(writer, customScalarAdapters, value.estimated_net_earnings)
      writer.name("cancellation_policy")
      IntAdapter.toJson(writer, customScalarAdapters, value.cancellation_policy)
      writer.name("created_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.created_at)
      writer.name("status")
      MatchStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("contract")
      StringAdapter.toJson(writer, customScalarAdapters, value.contract)
      writer.name("shift")
      GetMatchDetailsQuery_ResponseAdapter.Shift.obj().toJson(writer, customScalarAdapters, value.shift)
    }
  }

  /**
   * Hourly net earnings of the match, with required currency and amount read as String and Double.
   */
  object Net_earnings_per_hour: Adapter<GetMatchDetailsQuery.Net_earnings_per_hour> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Net_earnings_per_hour {
      var currency: String? = null
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Net_earnings_per_hour(
        currency = currency!!,
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Net_earnings_per_hour) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Same two fields as Net_earnings_per_hour, but a distinct model type that only
   * Substitute_request uses. The two adapters cannot be swapped, because each returns its own
   * class.
   */
  object Net_earnings_per_hour1: Adapter<GetMatchDetailsQuery.Net_earnings_per_hour1> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Net_earnings_per_hour1 {
      var currency: String? = null
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Net_earnings_per_hour1(
        currency = currency!!,
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Net_earnings_per_hour1) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads and writes the reporting address of a job: the address lines, the street parts, the city
   * and a required Geo.
   */
  object Report_at_address: Adapter<GetMatchDetailsQuery.Report_at_address> {
    /**
     * Nine names map to indices 0 to 8. Only line2 and line3 are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("line1", "line2", "line3", "street", "number", "zip_code",
        "number_with_extra", "city", "geo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Report_at_address {
      var line1: String? = null
      var line2: String? = null
      var line3: String? = null
      var street: String? = null
      var number: String? = null
      var zip_code: String? = null
      var number_with_extra: String? = null
      var city: String? = null
      var geo: GetMatchDetailsQuery.Geo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // line1 is required, unlike the two address lines that follow it.
          0 -> line1 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> line2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> line3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> zip_code = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> number_with_extra = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Geo object must be present, even though its lat and lon may both be null inside
          // it.
          8 -> geo = GetMatchDetailsQuery_ResponseAdapter.Geo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an address with line1, street, number, zip_code, number_with_extra, city and
      // "geo":{} builds successfully with null line2, line3, lat and lon.
      return GetMatchDetailsQuery.Report_at_address(
        line1 = line1!!,
        line2 = line2,
        line3 = line3,
        street = street!!,
        number = number!!,
        zip_code = zip_code!!,
        number_with_extra = number_with_extra!!,
        city = city!!,
        geo = geo!!
      )
    }

    /**
     * Always writes all nine keys, emitting null for line2 and line3 when they are absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Report_at_address) {
      writer.name("line1")
      StringAdapter.toJson(writer, customScalarAdapters, value.line1)
      writer.name("line2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line2)
      writer.name("line3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line3)
      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("zip_code")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip_code)
      writer.name("number_with_extra")
      StringAdapter.toJson(writer, customScalarAdapters, value.number_with_extra)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("geo")
      GetMatchDetailsQuery_ResponseAdapter.Geo.obj().toJson(writer, customScalarAdapters, value.geo)
    }
  }

  /**
   * Reads and writes the shift: id, start and end times, duration, the substitute requests and the
   * job.
   */
  object Shift: Adapter<GetMatchDetailsQuery.Shift> {
    /**
     * Six names map to indices 0 to 5. Every one of them is required at construction.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts_at", "ends_at", "duration_in_minutes",
        "substitute_requests", "job")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Shift {
      var id: String? = null
      var starts_at: OffsetDateTime? = null
      var ends_at: OffsetDateTime? = null
      var duration_in_minutes: Int? = null
      var substitute_requests: List<GetMatchDetailsQuery.Substitute_request>? = null
      var job: GetMatchDetailsQuery.Job? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The shift id and both timestamps go through custom scalar adapters looked up in
          // customScalarAdapters on each call.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> starts_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          // The end time is decoded on its own, independent of the start time.
          2 -> ends_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> duration_in_minutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // A required list of substitute requests. Each element is decoded by Substitute_request,
          // and an empty array yields an empty list.
          4 -> substitute_requests = GetMatchDetailsQuery_ResponseAdapter.Substitute_request.obj().list().fromJson(reader, customScalarAdapters)
          // The job is nested inside the shift, which puts Client, the address and the other job
          // data two levels below Match.
          5 -> job = GetMatchDetailsQuery_ResponseAdapter.Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing or null value among the six throws here, including an absent
      // substitute_requests key.
      return GetMatchDetailsQuery.Shift(
        id = id!!,
        starts_at = starts_at!!,
        ends_at = ends_at!!,
        duration_in_minutes = duration_in_minutes!!,
        substitute_requests = substitute_requests!!,
        job = job!!
      )
    }

    /**
     * Writes the timestamps back through the registered Iso8601Date adapter, so their text form
     * depends on that adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Shift) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.starts_at)
      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.ends_at)
      writer.name("duration_in_minutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration_in_minutes)
      writer.name("substitute_requests")
      GetMatchDetailsQuery_ResponseAdapter.Substitute_request.obj().list().toJson(writer, customScalarAdapters, value.substitute_requests)
      writer.name("job")
      GetMatchDetailsQuery_ResponseAdapter.Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  /**
   * The nested type label of a Document: a single required name.
   */
  object Sub_type: Adapter<GetMatchDetailsQuery.Sub_type> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Sub_type {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchDetailsQuery.Sub_type(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Sub_type) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads and writes one substitute request: pay figures, timestamps, factoring flags, the
   * cancellation details, the contractor and a sharing link.
   */
  object Substitute_request: Adapter<GetMatchDetailsQuery.Substitute_request> {
    /**
     * Fourteen names map to indices 0 to 13. The when branches and the toJson order follow this
     * list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "net_earnings_per_hour", "estimated_net_earnings",
        "requested_substitute_at", "substitution_bonus", "factoring_requested",
        "applied_with_factoring_allowed", "cancellation_policy", "claimed_cancellation_fee_at",
        "is_last_minute_cancellation", "fine_removed_at", "contractor", "possible_substitute_count",
        "shareable_substitution_link")

    /**
     * Required fields are id, both earnings objects, the two factoring flags, cancellation_policy
     * and contractor. The remaining seven are nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchDetailsQuery.Substitute_request {
      var id: String? = null
      var net_earnings_per_hour: GetMatchDetailsQuery.Net_earnings_per_hour1? = null
      var estimated_net_earnings: GetMatchDetailsQuery.Estimated_net_earnings1? = null
      var requested_substitute_at: OffsetDateTime? = null
      var substitution_bonus: Double? = null
      var factoring_requested: Boolean? = null
      var applied_with_factoring_allowed: Boolean? = null
      var cancellation_policy: Int? = null
      var claimed_cancellation_fee_at: OffsetDateTime? = null
      var is_last_minute_cancellation: Boolean? = null
      var fine_removed_at: OffsetDateTime? = null
      var contractor: GetMatchDetailsQuery.Contractor? = null
      var possible_substitute_count: Int? = null
      var shareable_substitution_link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          // Uses the ...1 earnings types, so the request's earnings are separate objects from the
          // match-level ones even when the values are equal.
          1 -> net_earnings_per_hour = GetMatchDetailsQuery_ResponseAdapter.Net_earnings_per_hour1.obj().fromJson(reader, customScalarAdapters)
          2 -> estimated_net_earnings = GetMatchDetailsQuery_ResponseAdapter.Estimated_net_earnings1.obj().fromJson(reader, customScalarAdapters)
          // nullable() is applied around the registered Iso8601Date adapter, so a JSON null
          // becomes a null value without that adapter ever handling it.
          3 -> requested_substitute_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> substitution_bonus = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Both factoring flags are required Booleans, while the last-minute flag at index 9 is
          // optional.
          5 -> factoring_requested = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> applied_with_factoring_allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A required Int in this type, matching Match.cancellation_policy.
          7 -> cancellation_policy = IntAdapter.fromJson(reader, customScalarAdapters)
          // The cancellation-fee time and the fine-removal time are optional timestamps and are
          // handled like requested_substitute_at.
          8 -> claimed_cancellation_fee_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> is_last_minute_cancellation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> fine_removed_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          // The contractor object is required, and inside it both id and name must be present.
          11 -> contractor = GetMatchDetailsQuery_ResponseAdapter.Contractor.obj().fromJson(reader, customScalarAdapters)
          // The count and the link are optional and pass through unchanged, so an absent key and
          // an explicit null both end up as null.
          12 -> possible_substitute_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> shareable_substitution_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nullable fields are passed through as read. For example, {"substitution_bonus": null} and
      // a response with no substitution_bonus key both yield substitution_bonus = null.
      return GetMatchDetailsQuery.Substitute_request(
        id = id!!,
        net_earnings_per_hour = net_earnings_per_hour!!,
        estimated_net_earnings = estimated_net_earnings!!,
        requested_substitute_at = requested_substitute_at,
        substitution_bonus = substitution_bonus,
        factoring_requested = factoring_requested!!,
        applied_with_factoring_allowed = applied_with_factoring_allowed!!,
        cancellation_policy = cancellation_policy!!,
        claimed_cancellation_fee_at = claimed_cancellation_fee_at,
        is_last_minute_cancellation = is_last_minute_cancellation,
        fine_removed_at = fine_removed_at,
        contractor = contractor!!,
        possible_substitute_count = possible_substitute_count,
        shareable_substitution_link = shareable_substitution_link
      )
    }

    /**
     * Writes all fourteen members in list order. The three optional timestamps use the nullable
     * wrapper, so null values are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchDetailsQuery.Substitute_request) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("net_earnings_per_hour")
      GetMatchDetailsQuery_ResponseAdapter.Net_earnings_per_hour1.obj().toJson(writer, customScalarAdapters, value.net_earnings_per_hour)
      writer.name("estimated_net_earnings")
      GetMatchDetailsQuery_ResponseAdapter.Estimated_net_earnings1.obj().toJson(writer, customScalarAdapters, value.estimated_net_earnings)
      writer.name("requested_substitute_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().toJson(writer, customScalarAdapters, value.requested_substitute_at)
      writer.name("substitution_bonus")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.substitution_bonus)
      writer.name("factoring_requested")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.factoring_requested)
      writer.name("applied_with_factoring_allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.applied_with_factoring_allowed)
      writer.name("cancellation_policy")
      IntAdapter.toJson(writer, customScalarAdapters, value.cancellation_policy)
      writer.name("claimed_cancellation_fee_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().toJson(writer, customScalarAdapters, value.claimed_cancellation_fee_at)
      writer.name("is_last_minute_cancellation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_last_minute_cancellation)
      writer.name("fine_removed_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().toJson(writer, customScalarAdapters, value.fine_removed_at)
      writer.name("contractor")
      GetMatchDetailsQuery_ResponseAdapter.Contractor.obj().toJson(writer, customScalarAdapters, value.contractor)
      writer.name("possible_substitute_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.possible_substitute_count)
      writer.name("shareable_substitution_link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareable_substitution_link)
    }
  }
}
