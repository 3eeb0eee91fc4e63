/*
 * Converts the JSON response of the shift-details query into GetShiftDetailsQuery model objects
 * and back, with one adapter object per nested type. Reading starts at Data, which hands the shift
 * object to Shift, which delegates to Job and Estimated_earnings_per_hour, and from there down to
 * Client, Report_at_address, Geo, Document and Sub_type. Each nested call is wrapped in obj(), so
 * the wrapper opens and closes the JSON object while the inner adapter only reads or writes that
 * object's fields. Every fromJson gathers fields into local nullables inside a selectName loop and
 * then builds the model, applying !! to required fields. The adapters hold no state between calls,
 * and the custom scalars HashID and Iso8601Date are resolved through the CustomScalarAdapters
 * passed down with every call.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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

import java.time.OffsetDateTime

import works.temper.core.apollo.GetShiftDetailsQuery
import works.temper.core.apollo.fragment.MoneyFragmentImpl_ResponseAdapter
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date

object GetShiftDetailsQuery_ResponseAdapter {
  object Category : Adapter<GetShiftDetailsQuery.Category> {
    /**
     * Field names this adapter reads; selectName returns a position in this list, so the order
     * must match the numbered when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * The reader is already inside the object here, because the obj() wrapper at the call site
     * consumed the opening brace.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Category {
      var name: String? = null
      // Each pass reads one field by its index in RESPONSE_NAMES, and any other result ends the
      // loop. If a name appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws a NullPointerException when the response had no name key, so a missing
      // required field fails the whole parse instead of yielding a half-filled model.
      return GetShiftDetailsQuery.Category(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Category
    ) {
      // Only the field is written here; the enclosing beginObject and endObject come from the
      // obj() wrapper used by callers such as Job.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Client : Adapter<GetShiftDetailsQuery.Client> {
    /**
     * This order fixes the indices 0 to 4 matched below; for example, factoring_allowed is index
     * 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "photo",
      "documents",
      "factoring_allowed",
      "factoring_payment_term_in_days"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Client {
      var name: String? = null
      var photo: String? = null
      var documents: List<GetShiftDetailsQuery.Document>? = null
      var factoring_allowed: Boolean? = null
      var factoring_payment_term_in_days: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // photo is the one optional field here: a JSON null or a missing key leaves it null, and
          // no !! is applied to it at construction.
          1 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // documents is a JSON array whose elements each go through Document wrapped in obj().
          // The list itself is required, though it may be empty.
          2 -> documents =
              Document.obj().list().fromJson(reader, customScalarAdapters)
          3 -> factoring_allowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> factoring_payment_term_in_days = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four of the five fields are required, so a missing name, documents, factoring_allowed or
      // factoring_payment_term_in_days key throws at the matching !!.
      return GetShiftDetailsQuery.Client(
        name = name!!,
        photo = photo,
        documents = documents!!,
        factoring_allowed = factoring_allowed!!,
        factoring_payment_term_in_days = factoring_payment_term_in_days!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Client
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // A null photo is written as a JSON null rather than omitted, so the output carries all five
      // keys.
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("documents")
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("factoring_allowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.factoring_allowed)
      writer.name("factoring_payment_term_in_days")
      IntAdapter.toJson(writer, customScalarAdapters, value.factoring_payment_term_in_days)
    }
  }

  /**
   * Has the same single-name shape as Category and is applied to each element of Job's
   * clothing_regulations array.
   */
  object Clothing_regulation : Adapter<GetShiftDetailsQuery.Clothing_regulation> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Clothing_regulation {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShiftDetailsQuery.Clothing_regulation(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Clothing_regulation
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Outermost adapter in this file: its only field is shift, which it passes on to Shift inside an
   * obj() wrapper.
   */
  object Data : Adapter<GetShiftDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("shift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Data {
      var shift: GetShiftDetailsQuery.Shift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shift = Shift.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a shift key fails here, because shift is required.
      return GetShiftDetailsQuery.Data(
        shift = shift!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Data
    ) {
      writer.name("shift")
      Shift.obj().toJson(writer, customScalarAdapters, value.shift)
    }
  }

  /**
   * Reads one element of Client.documents: a required download_url string plus a nested sub_type
   * object read by Sub_type.
   */
  object Document : Adapter<GetShiftDetailsQuery.Document> {
    val RESPONSE_NAMES: List<String> = listOf("download_url", "sub_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Document {
      var download_url: String? = null
      var sub_type: GetShiftDetailsQuery.Sub_type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> download_url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sub_type = Sub_type.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShiftDetailsQuery.Document(
        download_url = download_url!!,
        sub_type = sub_type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Document
    ) {
      writer.name("download_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.download_url)
      writer.name("sub_type")
      Sub_type.obj().toJson(writer, customScalarAdapters, value.sub_type)
    }
  }

  object Estimated_earnings_per_hour : Adapter<GetShiftDetailsQuery.Estimated_earnings_per_hour> {
    /**
     * Only __typename is listed here, because the money fields belong to MoneyFragment and are
     * read in a second pass over the same JSON object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Estimated_earnings_per_hour {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again to fill the MoneyFragment fields
      reader.rewind()
      // rewind() needs a buffered reader, which Shift supplies by calling obj(true) for this
      // field. With plain obj(), the second pass could not replay fields that were already
      // consumed.
      val moneyFragment = MoneyFragmentImpl_ResponseAdapter.MoneyFragment.fromJson(reader,
          customScalarAdapters)

      // The result pairs the typename with the MoneyFragment parsed from the same fields, so
      // callers read the amounts through moneyFragment.
      return GetShiftDetailsQuery.Estimated_earnings_per_hour(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Estimated_earnings_per_hour
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the current object without a name of its own. This
      // puts __typename and the money fields side by side, matching the flat shape that fromJson
      // reads.
      MoneyFragmentImpl_ResponseAdapter.MoneyFragment.toJson(writer, customScalarAdapters,
          value.moneyFragment)
    }
  }

  object Geo : Adapter<GetShiftDetailsQuery.Geo> {
    val RESPONSE_NAMES: List<String> = listOf("lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Geo {
      var lat: Double? = null
      var lon: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both coordinates are nullable, so an object with neither key still builds Geo(lat =
          // null, lon = null) without throwing.
          0 -> lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShiftDetailsQuery.Geo(
        lat = lat,
        lon = lon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Geo
    ) {
      // Null coordinates are written out as JSON null, so both keys stay present.
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }

  object Job : Adapter<GetShiftDetailsQuery.Job> {
    /**
     * Indices 0 to 9 in the when below follow this list; for example, cancellation_policy is 8 and
     * client is 9.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "briefing",
      "photo",
      "clothing_regulations",
      "report_at_address",
      "category",
      "tips",
      "cancellation_policy",
      "client"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Job {
      var id: String? = null
      var title: String? = null
      var briefing: String? = null
      var photo: String? = null
      var clothing_regulations: List<GetShiftDetailsQuery.Clothing_regulation>? = null
      var report_at_address: GetShiftDetailsQuery.Report_at_address? = null
      var category: GetShiftDetailsQuery.Category? = null
      var tips: Boolean? = null
      var cancellation_policy: Int? = null
      var client: GetShiftDetailsQuery.Client? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a HashID custom scalar. Its adapter is fetched from customScalarAdapters by
          // HashID.type and yields a String, and Shift.id uses the same lookup.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> briefing = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> clothing_regulations =
              Clothing_regulation.obj().list().fromJson(reader,
              customScalarAdapters)
          // nullable() lets report_at_address be a JSON null, giving null without entering
          // Report_at_address.fromJson. category uses the same wrapper.
          5 -> report_at_address =
              Report_at_address.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> tips = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> cancellation_policy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // client is read without nullable(), so it is expected to be a JSON object; a missing
          // key is caught by client!! below.
          9 -> client = Client.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, title, briefing, clothing_regulations and client are required, while photo,
      // report_at_address, category, tips and cancellation_policy may stay null.
      return GetShiftDetailsQuery.Job(
        id = id!!,
        title = title!!,
        briefing = briefing!!,
        photo = photo,
        clothing_regulations = clothing_regulations!!,
        report_at_address = report_at_address,
        category = category,
        tips = tips,
        cancellation_policy = cancellation_policy,
        client = client!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Job
    ) {
      // Fields are written in RESPONSE_NAMES order, and each optional one becomes a JSON null when
      // absent.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("briefing")
      StringAdapter.toJson(writer, customScalarAdapters, value.briefing)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("clothing_regulations")
      Clothing_regulation.obj().list().toJson(writer, customScalarAdapters,
          value.clothing_regulations)
      writer.name("report_at_address")
      Report_at_address.obj().nullable().toJson(writer, customScalarAdapters,
          value.report_at_address)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("tips")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tips)
      writer.name("cancellation_policy")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cancellation_policy)
      writer.name("client")
      Client.obj().toJson(writer, customScalarAdapters, value.client)
    }
  }

  /**
   * Address object reached from Job. street, number and city are plain strings, and geo is a
   * nested object whose coordinates may themselves be null.
   */
  object Report_at_address : Adapter<GetShiftDetailsQuery.Report_at_address> {
    val RESPONSE_NAMES: List<String> = listOf("street", "number", "city", "geo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Report_at_address {
      var street: String? = null
      var number: String? = null
      var city: String? = null
      var geo: GetShiftDetailsQuery.Geo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> geo = Geo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required here, so the address as a whole may be null in Job, but once
      // present it needs every key.
      return GetShiftDetailsQuery.Report_at_address(
        street = street!!,
        number = number!!,
        city = city!!,
        geo = geo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Report_at_address
    ) {
      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("geo")
      Geo.obj().toJson(writer, customScalarAdapters, value.geo)
    }
  }

  object Shift : Adapter<GetShiftDetailsQuery.Shift> {
    /**
     * duration_in_minutes is index 3 and estimated_earnings_per_hour is index 4 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts_at", "ends_at", "duration_in_minutes",
        "estimated_earnings_per_hour", "job")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Shift {
      var id: String? = null
      var starts_at: OffsetDateTime? = null
      var ends_at: OffsetDateTime? = null
      var duration_in_minutes: Int? = null
      var estimated_earnings_per_hour: GetShiftDetailsQuery.Estimated_earnings_per_hour? = null
      var job: GetShiftDetailsQuery.Job? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          // starts_at and ends_at go through the adapter registered for Iso8601Date, which yields
          // OffsetDateTime values rather than raw strings.
          1 -> starts_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> ends_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> duration_in_minutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that the rewind inside
          // Estimated_earnings_per_hour.fromJson can read its fields twice. Every other nested
          // field in this file uses unbuffered obj().
          4 -> estimated_earnings_per_hour =
              Estimated_earnings_per_hour.obj(true).fromJson(reader, customScalarAdapters)
          5 -> job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Shift field is required. A missing key throws a NullPointerException at its !!, and
      // the failure propagates up through Data.
      return GetShiftDetailsQuery.Shift(
        id = id!!,
        starts_at = starts_at!!,
        ends_at = ends_at!!,
        duration_in_minutes = duration_in_minutes!!,
        estimated_earnings_per_hour = estimated_earnings_per_hour!!,
        job = job!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Shift
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("starts_at")
      // Writing uses the same Iso8601Date adapter as reading, so the string form of the timestamps
      // is decided by that registered adapter.
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.starts_at)
      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.ends_at)
      writer.name("duration_in_minutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration_in_minutes)
      writer.name("estimated_earnings_per_hour")
      Estimated_earnings_per_hour.obj(true).toJson(writer, customScalarAdapters,
          value.estimated_earnings_per_hour)
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  /**
   * Innermost adapter, reached from Document; it holds one required name string.
   */
  object Sub_type : Adapter<GetShiftDetailsQuery.Sub_type> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShiftDetailsQuery.Sub_type {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A sub_type object without a name throws here, which in turn fails the enclosing Document,
      // Client and Job.
      return GetShiftDetailsQuery.Sub_type(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShiftDetailsQuery.Sub_type
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
