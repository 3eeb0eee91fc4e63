/*
 * Converts the JSON response of GetJobPageQuery into its Kotlin model classes and back, with one
 * Adapter object per nested model. Parsing starts at Data, which hands the "job" object to Job,
 * and Job hands each nested object or list to a sibling adapter such as Client, Report_at_address
 * or Applicable_shift through the obj(), list() and nullable() wrappers, so the call tree follows
 * the JSON nesting. Each fromJson collects field values into local nullable variables inside a
 * selectName loop, then builds the model and applies !! to the fields the model requires. Each
 * toJson writes every field's name and value in a fixed order. The adapters hold no mutable state;
 * the HashID and Iso8601Date scalars are converted by whatever adapters the passed
 * CustomScalarAdapters holds.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetJobPageQuery
import works.temper.core.apollo.fragment.MoneyFragmentImpl_ResponseAdapter
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "unused", "INACCESSIBLE_TYPE")

/**
 * Namespace for all adapters of this query. The nested objects call one another by short name, for
 * example Job uses Category and Client, so renaming one of them means updating its callers inside
 * this object.
 */
object GetJobPageQuery_ResponseAdapter {
  /**
   * Root adapter for the query data, which has a single required field.
   */
  object Data : Adapter<GetJobPageQuery.Data> {
    /**
     * The same pattern holds in every adapter below: a name's position in RESPONSE_NAMES is the
     * number its when branch matches, so adding, removing or reordering names means renumbering
     * the branches in that adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("job")

    /**
     * Reads field after field until selectName gives an index with no branch, then builds the
     * model. If "job" is missing, _job is still null and the !! throws a NullPointerException
     * instead of returning a Data. If "job" appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Data {
      var _job: GetJobPageQuery.Job? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper consumes the braces around the job object, so Job.fromJson only sees
          // the fields inside. No nullable() wrapper is applied, so a JSON null in this position
          // is rejected while reading.
          0 -> _job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Data(
        job = _job!!
      )
    }

    /**
     * Writes only the "job" name and its value, not the braces of the Data object itself. The
     * caller or an obj() wrapper has to open and close that object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Data,
    ) {
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  /**
   * Adapter for the job node. Seven of its fields may be null, and the other six must be present.
   */
  object Job : Adapter<GetJobPageQuery.Job> {
    val RESPONSE_NAMES: List<String> = listOf("photo", "briefing", "tips",
        "cancellation_policy", "category", "report_at_address", "client", "languages", "skills",
        "clothing_regulations", "applicable_shifts", "negotiation_allowed", "is_agency")

    /**
     * photo, tips, cancellation_policy, category, report_at_address, languages and skills stay
     * null when absent or null. briefing, client, clothing_regulations, applicable_shifts,
     * negotiation_allowed and is_agency have to arrive, because the !! in the constructor call
     * throws for any of them that is still null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Job {
      var _photo: kotlin.String? = null
      var _briefing: kotlin.String? = null
      var _tips: kotlin.Boolean? = null
      var _cancellation_policy: kotlin.Int? = null
      var _category: GetJobPageQuery.Category? = null
      var _report_at_address: GetJobPageQuery.Report_at_address? = null
      var _client: GetJobPageQuery.Client? = null
      var _languages: List<GetJobPageQuery.Language>? = null
      var _skills: List<GetJobPageQuery.Skill>? = null
      var _clothing_regulations: List<GetJobPageQuery.Clothing_regulation>? = null
      var _applicable_shifts: List<GetJobPageQuery.Applicable_shift>? = null
      var _negotiation_allowed: kotlin.Boolean? = null
      var _is_agency: kotlin.Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullable adapters accept a JSON null and return null. The non-null StringAdapter on
          // the next branch fails on a JSON null instead of returning one.
          0 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _briefing = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tips = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _cancellation_policy = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null gives a null Category, while an actual
          // object is parsed by Category.fromJson inside its braces.
          4 -> _category =
              Category.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _report_at_address =
              Report_at_address.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _client = Client.obj().fromJson(reader, customScalarAdapters)
          // The wrapper order decides what may be null. With list().nullable() the whole list may
          // be null, but every element has to be an object. "languages": null gives null, [] gives
          // an empty list, and [null] fails while reading.
          7 -> _languages = Language.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _skills = Skill.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() here. A JSON null for this list fails while reading. An absent
          // key gets past the loop but then fails at the !! further down.
          9 -> _clothing_regulations =
              Clothing_regulation.obj().list().fromJson(reader, customScalarAdapters)
          10 -> _applicable_shifts =
              Applicable_shift.obj().list().fromJson(reader, customScalarAdapters)
          // Both booleans at the end of the list use the non-null BooleanAdapter, so a null value
          // fails here. A missing key is caught by the !! instead.
          11 -> _negotiation_allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _is_agency = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Optional fields pass through as read. A job object lacking "is_agency" reaches this point
      // with _is_agency null, and the !! aborts the whole parse with a NullPointerException.
      return GetJobPageQuery.Job(
        photo = _photo,
        briefing = _briefing!!,
        tips = _tips,
        cancellation_policy = _cancellation_policy,
        category = _category,
        report_at_address = _report_at_address,
        client = _client!!,
        languages = _languages,
        skills = _skills,
        clothing_regulations = _clothing_regulations!!,
        applicable_shifts = _applicable_shifts!!,
        negotiation_allowed = _negotiation_allowed!!,
        is_agency = _is_agency!!
      )
    }

    /**
     * Writes all thirteen fields in RESPONSE_NAMES order. Null optional fields are written as
     * explicit JSON nulls rather than left out, and the names written here are the same strings
     * fromJson matches.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Job,
    ) {
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("briefing")
      StringAdapter.toJson(writer, customScalarAdapters, value.briefing)
      writer.name("tips")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tips)
      writer.name("cancellation_policy")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.cancellation_policy)
      writer.name("category")
      // Mirrors the read side: the nullable() wrapper writes a JSON null for a null category and
      // otherwise lets Category.toJson write the object inside braces.
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("report_at_address")
      Report_at_address.obj().nullable().toJson(writer, customScalarAdapters,
          value.report_at_address)
      writer.name("client")
      // client has no nullable() wrapper, because the model field it writes is the one the read
      // side fills with a non-null value.
      Client.obj().toJson(writer, customScalarAdapters, value.client)
      writer.name("languages")
      Language.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.languages)
      writer.name("skills")
      Skill.obj().list().nullable().toJson(writer, customScalarAdapters, value.skills)
      writer.name("clothing_regulations")
      Clothing_regulation.obj().list().toJson(writer, customScalarAdapters,
          value.clothing_regulations)
      writer.name("applicable_shifts")
      Applicable_shift.obj().list().toJson(writer, customScalarAdapters,
          value.applicable_shifts)
      writer.name("negotiation_allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.negotiation_allowed)
      writer.name("is_agency")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_agency)
    }
  }

  /**
   * Adapter for the job category, which has one required string. {"name": null} fails in
   * StringAdapter, and {} fails at the !! below.
   */
  object Category : Adapter<GetJobPageQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Category {
      var _name: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Category(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Category,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the report address. Only line2, line3 and distance_from are optional. Every other
   * field, geo included, is required.
   */
  object Report_at_address : Adapter<GetJobPageQuery.Report_at_address> {
    val RESPONSE_NAMES: List<String> = listOf("line1", "line2", "line3", "zip_code",
        "street", "number", "number_with_extra", "city", "geo", "directions_url", "distance_from")

    /**
     * Example:
     * {"line1":"A","zip_code":"1","street":"S","number":"5","number_with_extra":"5a","city":"C","geo":{},"directions_url":"u"}
     * parses with line2, line3 and distance_from null and a Geo holding two nulls. Dropping "geo"
     * makes the !! on _geo throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Report_at_address {
      var _line1: kotlin.String? = null
      var _line2: kotlin.String? = null
      var _line3: kotlin.String? = null
      var _zip_code: kotlin.String? = null
      var _street: kotlin.String? = null
      var _number: kotlin.String? = null
      var _number_with_extra: kotlin.String? = null
      var _city: kotlin.String? = null
      var _geo: GetJobPageQuery.Geo? = null
      var _directions_url: kotlin.String? = null
      var _distance_from: kotlin.Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _line1 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _line2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _line3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zip_code = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _number_with_extra = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          // The geo object itself must be present and non-null, even though lat and lon inside it
          // may both be null.
          8 -> _geo = Geo.obj().fromJson(reader, customScalarAdapters)
          9 -> _directions_url = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent distance leaves distance_from null. A numeric value is read as a
          // Double.
          10 -> _distance_from = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Report_at_address(
        line1 = _line1!!,
        line2 = _line2,
        line3 = _line3,
        zip_code = _zip_code!!,
        street = _street!!,
        number = _number!!,
        number_with_extra = _number_with_extra!!,
        city = _city!!,
        geo = _geo!!,
        directions_url = _directions_url!!,
        distance_from = _distance_from
      )
    }

    /**
     * Writes the eleven address fields in list order. The nested geo object is written through Geo
     * inside its own braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Report_at_address,
    ) {
      writer.name("line1")
      StringAdapter.toJson(writer, customScalarAdapters, value.line1)
      writer.name("line2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line2)
      writer.name("line3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line3)
      writer.name("zip_code")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip_code)
      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("number_with_extra")
      StringAdapter.toJson(writer, customScalarAdapters, value.number_with_extra)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("geo")
      Geo.obj().toJson(writer, customScalarAdapters, value.geo)
      writer.name("directions_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.directions_url)
      writer.name("distance_from")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance_from)
    }
  }

  /**
   * Adapter for the client. name, factoring_allowed, factoring_payment_term_in_days,
   * general_rating and documents are required. description, payment_term, photo and
   * blocked_minutes_before_shift may be null.
   */
  object Client : Adapter<GetJobPageQuery.Client> {
    val RESPONSE_NAMES: List<String> = listOf("name", "description", "payment_term",
        "factoring_allowed", "factoring_payment_term_in_days", "general_rating", "documents",
        "photo", "blocked_minutes_before_shift")

    /**
     * Uses the same loop-then-build pattern as Job. For example, a client object with no
     * "documents" key passes the loop but throws at _documents!! when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Client {
      var _name: kotlin.String? = null
      var _description: kotlin.String? = null
      var _payment_term: kotlin.Int? = null
      var _factoring_allowed: kotlin.Boolean? = null
      var _factoring_payment_term_in_days: kotlin.Int? = null
      var _general_rating: GetJobPageQuery.General_rating? = null
      var _documents: List<GetJobPageQuery.Document>? = null
      var _photo: kotlin.String? = null
      var _blocked_minutes_before_shift: kotlin.Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _payment_term = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _factoring_allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike payment_term two branches up, this Int is read with the non-null IntAdapter, so
          // the value must be present whatever factoring_allowed holds.
          4 -> _factoring_payment_term_in_days = IntAdapter.fromJson(reader,
              customScalarAdapters)
          // general_rating is a required nested object whose own avg may still be null. See
          // General_rating below.
          5 -> _general_rating = General_rating.obj().fromJson(reader, customScalarAdapters)
          // A required list of non-null document objects. An empty list is accepted.
          6 -> _documents = Document.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _blocked_minutes_before_shift =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Client(
        name = _name!!,
        description = _description,
        payment_term = _payment_term,
        factoring_allowed = _factoring_allowed!!,
        factoring_payment_term_in_days = _factoring_payment_term_in_days!!,
        general_rating = _general_rating!!,
        documents = _documents!!,
        photo = _photo,
        blocked_minutes_before_shift = _blocked_minutes_before_shift
      )
    }

    /**
     * Writes the nine client fields in list order, with nulls written explicitly for the optional
     * ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Client,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("payment_term")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.payment_term)
      writer.name("factoring_allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.factoring_allowed)
      writer.name("factoring_payment_term_in_days")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.factoring_payment_term_in_days)
      writer.name("general_rating")
      General_rating.obj().toJson(writer, customScalarAdapters, value.general_rating)
      writer.name("documents")
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("blocked_minutes_before_shift")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.blocked_minutes_before_shift)
    }
  }

  /**
   * Adapter for a shift's hourly earnings: a __typename string plus a MoneyFragment parsed from
   * the same JSON object.
   */
  object Estimated_earnings_per_hour : Adapter<GetJobPageQuery.Estimated_earnings_per_hour> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This is a two-pass read: the loop only picks up __typename, and rewind then lets the
     * fragment adapter see the object's fields again. rewind depends on the reader being buffered,
     * which Applicable_shift provides by wrapping this adapter with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Estimated_earnings_per_hour {
      var __typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment is parsed before the __typename check in the return, so a missing __typename
      // throws only after the fragment's fields have been read.
      val moneyFragment = MoneyFragmentImpl_ResponseAdapter.MoneyFragment.fromJson(reader,
          customScalarAdapters)

      return GetJobPageQuery.Estimated_earnings_per_hour(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
    }

    /**
     * No writer.name call separates __typename from the fragment's output, so the fragment's
     * fields are written into the same open object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Estimated_earnings_per_hour,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyFragmentImpl_ResponseAdapter.MoneyFragment.toJson(writer, customScalarAdapters,
          value.moneyFragment)
    }
  }

  /**
   * Adapter for coordinates, where both values are optional. {} yields lat and lon both null, and
   * {"lat":52.3} gives lat 52.3 with lon null.
   */
  object Geo : Adapter<GetJobPageQuery.Geo> {
    val RESPONSE_NAMES: List<String> = listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Geo {
      var _lat: kotlin.Double? = null
      var _lon: kotlin.Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Geo(
        lat = _lat,
        lon = _lon
      )
    }

    /**
     * Writes both names every time, so a null coordinate comes out as an explicit JSON null rather
     * than a missing key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Geo,
    ) {
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }

  /**
   * Adapter for the client's rating. avg may be null, but count is required.
   */
  object General_rating : Adapter<GetJobPageQuery.General_rating> {
    val RESPONSE_NAMES: List<String> = listOf("avg", "count")

    /**
     * {"avg":null,"count":0} gives avg null and count 0. {"avg":4.5} with no count reaches the
     * return with _count null and throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.General_rating {
      var _avg: kotlin.Double? = null
      var _count: kotlin.Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avg = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.General_rating(
        avg = _avg,
        count = _count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.General_rating,
    ) {
      writer.name("avg")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.avg)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Adapter for one client document. Both fields are required, and sub_type is a nested object
   * parsed by Sub_type, not a plain string.
   */
  object Document : Adapter<GetJobPageQuery.Document> {
    val RESPONSE_NAMES: List<String> = listOf("sub_type", "download_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Document {
      var _sub_type: GetJobPageQuery.Sub_type? = null
      var _download_url: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used without nullable(), so "sub_type": null fails while reading instead of
          // producing a null.
          0 -> _sub_type = Sub_type.obj().fromJson(reader, customScalarAdapters)
          1 -> _download_url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Document(
        sub_type = _sub_type!!,
        download_url = _download_url!!
      )
    }

    /**
     * Writes sub_type as a nested object through Sub_type and then the download URL string.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Document,
    ) {
      writer.name("sub_type")
      Sub_type.obj().toJson(writer, customScalarAdapters, value.sub_type)
      writer.name("download_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.download_url)
    }
  }

  /**
   * Adapter for a document's sub type, which has one required string name.
   */
  object Sub_type : Adapter<GetJobPageQuery.Sub_type> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Sub_type {
      var _name: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Sub_type(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Sub_type,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Used for each element of Job.languages. Every element needs a non-null name, even though the
   * list as a whole may be null.
   */
  object Language : Adapter<GetJobPageQuery.Language> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Language {
      var _name: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Language(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Language,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Used for each element of Job.skills, with the same rule: the list may be null, but no element
   * or element name may be.
   */
  object Skill : Adapter<GetJobPageQuery.Skill> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Skill {
      var _name: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Skill(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Skill,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Used for each element of Job.clothing_regulations. Here both the list and each element's name
   * are required.
   */
  object Clothing_regulation : Adapter<GetJobPageQuery.Clothing_regulation> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Clothing_regulation {
      var _name: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Clothing_regulation(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Clothing_regulation,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one shift in applicable_shifts. All fifteen of its fields are required, and none
   * of them accepts null.
   */
  object Applicable_shift : Adapter<GetJobPageQuery.Applicable_shift> {
    val RESPONSE_NAMES: List<String> = listOf("id", "starts_at", "ends_at",
        "estimated_earnings_per_hour", "open_positions", "applications_count", "is_flexible",
        "start_time_earlier_variation", "start_time_later_variation", "end_time_earlier_variation",
        "end_time_later_variation", "cancellation_policy", "factoring_allowed",
        "is_zenlenia_member", "substitute_requests")

    /**
     * Every value is either read with a non-null adapter or checked with !! in the constructor
     * call. One missing key among the fifteen therefore fails this shift, which in turn fails the
     * list and the enclosing Job.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Applicable_shift {
      var _id: kotlin.String? = null
      var _starts_at: java.time.OffsetDateTime? = null
      var _ends_at: java.time.OffsetDateTime? = null
      var _estimated_earnings_per_hour: GetJobPageQuery.Estimated_earnings_per_hour? = null
      var _open_positions: kotlin.Int? = null
      var _applications_count: kotlin.Int? = null
      var _is_flexible: kotlin.Boolean? = null
      var _start_time_earlier_variation: kotlin.Int? = null
      var _start_time_later_variation: kotlin.Int? = null
      var _end_time_earlier_variation: kotlin.Int? = null
      var _end_time_later_variation: kotlin.Int? = null
      var _cancellation_policy: kotlin.Int? = null
      var _factoring_allowed: kotlin.Boolean? = null
      var _is_zenlenia_member: kotlin.Boolean? = null
      var _substitute_requests: List<GetJobPageQuery.Substitute_request>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and both timestamps are custom scalars. On each read, the adapter is looked up in
          // customScalarAdapters by the scalar's type. The type argument fixes its result as
          // String for HashID and OffsetDateTime for Iso8601Date, so the adapter held there for
          // each type must produce that class.
          0 -> _id = customScalarAdapters.responseAdapterFor<kotlin.String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _starts_at = customScalarAdapters.responseAdapterFor<java.time.OffsetDateTime>(Iso8601Date.type).fromJson(reader,
              customScalarAdapters)
          2 -> _ends_at = customScalarAdapters.responseAdapterFor<java.time.OffsetDateTime>(Iso8601Date.type).fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole object before Estimated_earnings_per_hour reads it. That
          // buffering is what its rewind call relies on to reread the fields for the money
          // fragment.
          3 -> _estimated_earnings_per_hour = Estimated_earnings_per_hour.obj(true).fromJson(reader,
              customScalarAdapters)
          4 -> _open_positions = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _applications_count = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_flexible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _start_time_earlier_variation = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _start_time_later_variation = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _end_time_earlier_variation = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _end_time_later_variation = IntAdapter.fromJson(reader, customScalarAdapters)
          // This Int is required, unlike Job.cancellation_policy, which is read with
          // NullableIntAdapter. A null value here fails.
          11 -> _cancellation_policy = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _factoring_allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _is_zenlenia_member = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A required list of substitute request objects. An empty list is accepted, but a null
          // list or a null element is not.
          14 -> _substitute_requests = Substitute_request.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Applicable_shift(
        id = _id!!,
        starts_at = _starts_at!!,
        ends_at = _ends_at!!,
        estimated_earnings_per_hour = _estimated_earnings_per_hour!!,
        open_positions = _open_positions!!,
        applications_count = _applications_count!!,
        is_flexible = _is_flexible!!,
        start_time_earlier_variation = _start_time_earlier_variation!!,
        start_time_later_variation = _start_time_later_variation!!,
        end_time_earlier_variation = _end_time_earlier_variation!!,
        end_time_later_variation = _end_time_later_variation!!,
        cancellation_policy = _cancellation_policy!!,
        factoring_allowed = _factoring_allowed!!,
        is_zenlenia_member = _is_zenlenia_member!!,
        substitute_requests = _substitute_requests!!
      )
    }

    /**
     * Writes the same fifteen names in list order. The id and timestamps go through the same
     * looked-up custom scalar adapters, so the text written for them depends on those adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Applicable_shift,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<kotlin.String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<java.time.OffsetDateTime>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.starts_at)
      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<java.time.OffsetDateTime>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.ends_at)
      writer.name("estimated_earnings_per_hour")
      // Uses the same buffered wrapper as the read side for the object holding __typename and the
      // money fragment.
      Estimated_earnings_per_hour.obj(true).toJson(writer, customScalarAdapters,
          value.estimated_earnings_per_hour)
      writer.name("open_positions")
      IntAdapter.toJson(writer, customScalarAdapters, value.open_positions)
      writer.name("applications_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.applications_count)
      writer.name("is_flexible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_flexible)
      writer.name("start_time_earlier_variation")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.start_time_earlier_variation)
      writer.name("start_time_later_variation")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.start_time_later_variation)
      writer.name("end_time_earlier_variation")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.end_time_earlier_variation)
      writer.name("end_time_later_variation")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.end_time_later_variation)
      writer.name("cancellation_policy")
      IntAdapter.toJson(writer, customScalarAdapters, value.cancellation_policy)
      writer.name("factoring_allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.factoring_allowed)
      writer.name("is_zenlenia_member")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_zenlenia_member)
      writer.name("substitute_requests")
      Substitute_request.obj().list().toJson(writer, customScalarAdapters,
          value.substitute_requests)
    }
  }

  /**
   * Adapter for one substitute request: a HashID id, an optional bonus and three required nested
   * objects.
   */
  object Substitute_request : Adapter<GetJobPageQuery.Substitute_request> {
    val RESPONSE_NAMES: List<String> = listOf("id", "substitution_bonus",
        "net_earnings_per_hour", "estimated_net_earnings", "contractor")

    /**
     * Only substitution_bonus may be null or absent. id, net_earnings_per_hour,
     * estimated_net_earnings and contractor each throw at the !! when missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Substitute_request {
      var _id: kotlin.String? = null
      var _substitution_bonus: kotlin.Double? = null
      var _net_earnings_per_hour: GetJobPageQuery.Net_earnings_per_hour? = null
      var _estimated_net_earnings: GetJobPageQuery.Estimated_net_earnings? = null
      var _contractor: GetJobPageQuery.Contractor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<kotlin.String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _substitution_bonus = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // The two money objects are read by separate adapters of identical shape, because they
          // build different model classes.
          2 -> _net_earnings_per_hour = Net_earnings_per_hour.obj().fromJson(reader, customScalarAdapters)
          3 -> _estimated_net_earnings = Estimated_net_earnings.obj().fromJson(reader, customScalarAdapters)
          4 -> _contractor = Contractor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Substitute_request(
        id = _id!!,
        substitution_bonus = _substitution_bonus,
        net_earnings_per_hour = _net_earnings_per_hour!!,
        estimated_net_earnings = _estimated_net_earnings!!,
        contractor = _contractor!!
      )
    }

    /**
     * Writes the five fields in list order. The id goes through the same HashID adapter lookup
     * that the read side uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Substitute_request,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<kotlin.String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("substitution_bonus")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.substitution_bonus)
      writer.name("net_earnings_per_hour")
      Net_earnings_per_hour.obj().toJson(writer, customScalarAdapters, value.net_earnings_per_hour)
      writer.name("estimated_net_earnings")
      Estimated_net_earnings.obj().toJson(writer, customScalarAdapters, value.estimated_net_earnings)
      writer.name("contractor")
      Contractor.obj().toJson(writer, customScalarAdapters, value.contractor)
    }
  }

  /**
   * Adapter for a substitute request's contractor, which has one required string name.
   */
  object Contractor : Adapter<GetJobPageQuery.Contractor> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Contractor {
      var _name: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Contractor(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Contractor,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for a money value of currency plus amount, both required.
   * {"currency":"EUR","amount":12.5} gives currency EUR and amount 12.5, while "amount": null
   * fails in DoubleAdapter.
   */
  object Net_earnings_per_hour : Adapter<GetJobPageQuery.Net_earnings_per_hour> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Net_earnings_per_hour {
      var _currency: kotlin.String? = null
      var _amount: kotlin.Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Net_earnings_per_hour(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    /**
     * Writes currency first and then amount, both through non-null adapters, matching what
     * fromJson requires.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Net_earnings_per_hour,
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Has the same two fields and rules as Net_earnings_per_hour but builds a separate model class,
   * so the two adapters cannot be swapped for each other.
   */
  object Estimated_net_earnings : Adapter<GetJobPageQuery.Estimated_net_earnings> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetJobPageQuery.Estimated_net_earnings {
      var _currency: kotlin.String? = null
      var _amount: kotlin.Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetJobPageQuery.Estimated_net_earnings(
        currency = _currency!!,
        amount = _amount!!
      )
    }

    /**
     * Writes currency and then amount, with no null handling, since the model fields are non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetJobPageQuery.Estimated_net_earnings,
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
