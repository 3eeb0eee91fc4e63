/*
 * Converts the JSON response of the pending-shifts-applications query to and from typed objects,
 * with one adapter object for each nested selection. Reading starts at Data, which hands the
 * pendingShiftsApplications object to PendingShiftsApplications. That adapter reads a list of
 * Data1 entries and a PaginatorInfo, and each Data1 descends through Shift into Job, Client,
 * Category, Substitute_request and the earnings and Contractor adapters. Every fromJson works the
 * same way: each field starts as null, selectName chooses which one to fill, and required fields
 * are asserted with !! when the result is built. Every toJson writes the same names in a fixed
 * order, passing nested objects through obj() and lists through list(). The adapters hold no
 * mutable state, and custom scalars are looked up in the CustomScalarAdapters passed down with
 * every call.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.OffsetDateTime
import works.temper.core.apollo.GetPendingShiftsApplicationsQuery
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.adapter.MatchStatus_ResponseAdapter

// ktlint-disable
@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "DEPRECATION",
)
/**
 * Groups the adapters so that each parent adapter can refer to its children by name. The objects
 * are singletons with only read-only name lists, so one instance serves every parse and every
 * write.
 */
public object GetPendingShiftsApplicationsQuery_ResponseAdapter {
  /**
   * @link [GetPendingShiftsApplicationsQuery.Data]
   */
  public object Data : Adapter<GetPendingShiftsApplicationsQuery.Data> {
    /**
     * The position of each name is the number that selectName returns, and the when branches below
     * match on those numbers. Reordering this list without renumbering the branches would put
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "pendingShiftsApplications",
    )

    /**
     * Reads the top-level fields of the response. PendingShiftsApplications is wrapped with obj(),
     * so the wrapper handles that object's braces and the child adapter reads only its fields.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Data {
      var pendingShiftsApplications: GetPendingShiftsApplicationsQuery.PendingShiftsApplications? =
          null
      // The order of fields in the input does not matter, because each listed name fills its own
      // variable. A repeated name simply overwrites the earlier value, and the loop ends as soon
      // as selectName returns a number that has no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pendingShiftsApplications =
              PendingShiftsApplications.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable is still null and !! throws a
      // NullPointerException. A missing required field therefore fails the whole parse instead of
      // producing a partly filled Data.
      return GetPendingShiftsApplicationsQuery.Data(
        pendingShiftsApplications = pendingShiftsApplications!!
      )
    }

    /**
     * Writes only the name and value pairs and no braces of its own. The caller must already have
     * opened the enclosing JSON object and must close it afterwards.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Data,
    ) {
      writer.name("pendingShiftsApplications")
      PendingShiftsApplications.obj().toJson(writer, customScalarAdapters,
          value.pendingShiftsApplications)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.PendingShiftsApplications]
   */
  public object PendingShiftsApplications :
      Adapter<GetPendingShiftsApplicationsQuery.PendingShiftsApplications> {
    /**
     * Index 0 fills data and index 1 fills paginatorInfo in the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "data",
        "paginatorInfo",
    )

    /**
     * Both fields are required. An empty "data" array still gives a non-null empty list, so it
     * passes the check, but a missing "data" key does not.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.PendingShiftsApplications {
      var data: List<GetPendingShiftsApplicationsQuery.Data1>? = null
      var paginatorInfo: GetPendingShiftsApplicationsQuery.PaginatorInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array and calls the obj()-wrapped Data1 adapter once for each
          // element. For example, an array of three objects becomes a List of three Data1 values,
          // in the same order.
          0 -> data = Data1.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> paginatorInfo = PaginatorInfo.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A page with no entries is valid here, while a response without paginatorInfo throws when
      // the result is built.
      return GetPendingShiftsApplicationsQuery.PendingShiftsApplications(
        data = data!!,
        paginatorInfo = paginatorInfo!!
      )
    }

    /**
     * Writes data and then paginatorInfo, always in that order, whatever the order in which the
     * fields were read.
     */
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.PendingShiftsApplications,
    ) {
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters,
          value.data)

      writer.name("paginatorInfo")
      PaginatorInfo.obj().toJson(writer, customScalarAdapters,
          value.paginatorInfo)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Data1]
   */
  public object Data1 : Adapter<GetPendingShiftsApplicationsQuery.Data1> {
    /**
     * The order is id, status, shift, and the when branches in fromJson use those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "status",
        "shift",
    )

    /**
     * Reads one application entry. Each field is read by a different kind of adapter: a custom
     * scalar, an enum adapter and a nested object adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Data1 {
      var id: String? = null
      var status: MatchStatus? = null
      var shift: GetPendingShiftsApplicationsQuery.Shift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is a String, but it is read through whatever adapter the CustomScalarAdapters
          // registry supplies for the HashID type. The registry passed to this parse must
          // therefore be able to resolve HashID.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          // MatchStatus_ResponseAdapter is used directly, without obj(), because status is a
          // single value and not a JSON object.
          1 -> status = MatchStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> shift = Shift.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The status, the shift and the id are all required, so an entry missing any one of them
      // aborts the parse.
      return GetPendingShiftsApplicationsQuery.Data1(
        id = id!!,
        status = status!!,
        shift = shift!!
      )
    }

    /**
     * Mirrors fromJson. The id goes out through the same HashID scalar adapter, so writing and
     * reading agree on its format.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Data1,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("status")
      MatchStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("shift")
      Shift.obj().toJson(writer, customScalarAdapters, value.shift)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.PaginatorInfo]
   */
  public object PaginatorInfo : Adapter<GetPendingShiftsApplicationsQuery.PaginatorInfo> {
    /**
     * Index 0 fills currentPage and index 1 fills hasMorePages.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "currentPage",
        "hasMorePages",
    )

    /**
     * Reads the paging state with the built-in Int and Boolean adapters. For example,
     * {"currentPage":2,"hasMorePages":false} becomes PaginatorInfo(currentPage = 2, hasMorePages =
     * false).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.PaginatorInfo {
      var currentPage: Int? = null
      var hasMorePages: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentPage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> hasMorePages = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both values are required, so no default page number or default flag is ever filled in.
      return GetPendingShiftsApplicationsQuery.PaginatorInfo(
        currentPage = currentPage!!,
        hasMorePages = hasMorePages!!
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.PaginatorInfo,
    ) {
      // Writes currentPage and then hasMorePages. Their values come straight from the object, with
      // no conversion.
      writer.name("currentPage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.currentPage)

      writer.name("hasMorePages")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasMorePages)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Shift]
   */
  public object Shift : Adapter<GetPendingShiftsApplicationsQuery.Shift> {
    /**
     * These snake_case names must match the JSON keys exactly. A key spelled differently never
     * reaches a branch, so its field stays null.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "starts_at",
        "ends_at",
        "earnings_per_hour",
        "job",
        "substitute_requests",
    )

    /**
     * Reads a shift with six required fields. The two timestamps become OffsetDateTime values
     * through the adapter registered for Iso8601Date, and the nested objects go through their own
     * obj()-wrapped adapters.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Shift {
      var id: String? = null
      var starts_at: OffsetDateTime? = null
      var ends_at: OffsetDateTime? = null
      var earnings_per_hour: GetPendingShiftsApplicationsQuery.Earnings_per_hour? = null
      var job: GetPendingShiftsApplicationsQuery.Job? = null
      var substitute_requests: List<GetPendingShiftsApplicationsQuery.Substitute_request>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          // starts_at and ends_at are read by the same Iso8601Date adapter, so both timestamps
          // share one format and one way of handling time offsets.
          1 -> starts_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type)
              .fromJson(reader, customScalarAdapters)
          2 -> ends_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type)
              .fromJson(reader, customScalarAdapters)
          3 -> earnings_per_hour = Earnings_per_hour.obj().fromJson(reader,
              customScalarAdapters)
          4 -> job = Job.obj().fromJson(reader, customScalarAdapters)
          // substitute_requests is read as a JSON array of objects. An empty array is accepted as
          // an empty list, while a missing key fails the !! check below.
          5 -> substitute_requests = Substitute_request.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field of a shift is optional, so a response that leaves out any of these six keys
      // throws here.
      return GetPendingShiftsApplicationsQuery.Shift(
        id = id!!,
        starts_at = starts_at!!,
        ends_at = ends_at!!,
        earnings_per_hour = earnings_per_hour!!,
        job = job!!,
        substitute_requests = substitute_requests!!
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. The timestamps go back out through
     * the Iso8601Date adapter, and the requests are written as a JSON array.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Shift,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.starts_at)
      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.ends_at)
      writer.name("earnings_per_hour")
      Earnings_per_hour.obj().toJson(writer, customScalarAdapters,
          value.earnings_per_hour)

      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
      writer.name("substitute_requests")
      Substitute_request.obj().list().toJson(writer,
          customScalarAdapters,
          value.substitute_requests)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Earnings_per_hour]
   */
  public object Earnings_per_hour : Adapter<GetPendingShiftsApplicationsQuery.Earnings_per_hour> {
    /**
     * Index 0 fills currency and index 1 fills amount.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "currency",
        "amount",
    )

    /**
     * Reads an hourly rate as a currency string and a double. For example,
     * {"currency":"EUR","amount":12.5} becomes Earnings_per_hour(currency = "EUR", amount = 12.5).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Earnings_per_hour {
      var currency: String? = null
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both parts are required, so the amount is never returned without its currency, and the
      // currency is never returned without an amount.
      return GetPendingShiftsApplicationsQuery.Earnings_per_hour(
        currency = currency!!,
        amount = amount!!
      )
    }

    /**
     * Writes currency and then amount with the built-in String and Double adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Earnings_per_hour,
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Job]
   */
  public object Job : Adapter<GetPendingShiftsApplicationsQuery.Job> {
    /**
     * Index 0 fills client, index 1 fills category and index 2 fills is_agency.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "client",
        "category",
        "is_agency",
    )

    /**
     * client and is_agency are required. category may be null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Job {
      var client: GetPendingShiftsApplicationsQuery.Client? = null
      var category: GetPendingShiftsApplicationsQuery.Category? = null
      var is_agency: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> client = Client.obj().fromJson(reader, customScalarAdapters)
          // nullable() returns null when the JSON value is null. A missing "category" key also
          // leaves the variable at its starting null, so both cases give a Job with no category.
          1 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> is_agency = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // category is passed on without !!, unlike the other two fields, so a null category never
      // causes a parse failure.
      return GetPendingShiftsApplicationsQuery.Job(
        client = client!!,
        category = category,
        is_agency = is_agency!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Job,
    ) {
      writer.name("client")
      Client.obj().toJson(writer, customScalarAdapters, value.client)
      writer.name("category")
      // The nullable() wrapper writes a JSON null when category is null, so the "category" key is
      // always present in the output.
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)

      writer.name("is_agency")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.is_agency)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Client]
   */
  public object Client : Adapter<GetPendingShiftsApplicationsQuery.Client> {
    /**
     * Index 0 fills id, index 1 fills name and index 2 fills photo.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "photo",
    )

    /**
     * Reads the client of a job. id and name are required, while photo may be null or missing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Client {
      var id: String? = null
      var name: String? = null
      var photo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, where StringAdapter would not.
          2 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // photo is not asserted, so a client without a photo still parses.
      return GetPendingShiftsApplicationsQuery.Client(
        id = id!!,
        name = name!!,
        photo = photo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Client,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // A null photo is written as a JSON null and not left out, so the output always has all
      // three keys.
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Category]
   */
  public object Category : Adapter<GetPendingShiftsApplicationsQuery.Category> {
    /**
     * Category has a single field, so every other key ends the read loop straight away.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "name",
    )

    /**
     * name is required. Whether the whole category may be null is decided by the nullable()
     * wrapper in Job, not here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Category {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPendingShiftsApplicationsQuery.Category(
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Category,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Substitute_request]
   */
  public object Substitute_request :
      Adapter<GetPendingShiftsApplicationsQuery.Substitute_request> {
    /**
     * Index 0 fills id and index 4 fills contractor, with the three money fields in between.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "substitution_bonus",
        "net_earnings_per_hour",
        "estimated_net_earnings",
        "contractor",
    )

    /**
     * Reads one substitute request. substitution_bonus is the only optional field, and the two
     * earnings objects and the contractor use their own adapters.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Substitute_request {
      var id: String? = null
      var substitution_bonus: Double? = null
      var net_earnings_per_hour: GetPendingShiftsApplicationsQuery.Net_earnings_per_hour? = null
      var estimated_net_earnings: GetPendingShiftsApplicationsQuery.Estimated_net_earnings? = null
      var contractor: GetPendingShiftsApplicationsQuery.Contractor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          // NullableDoubleAdapter turns a JSON null into a null Double. A missing key leaves the
          // same null value.
          1 -> substitution_bonus = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> net_earnings_per_hour =
              Net_earnings_per_hour.obj().fromJson(reader,
              customScalarAdapters)
          3 -> estimated_net_earnings =
              Estimated_net_earnings.obj().fromJson(reader,
              customScalarAdapters)
          4 -> contractor = Contractor.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // substitution_bonus goes through without !!, so a request with no bonus is valid. The other
      // four fields are required.
      return GetPendingShiftsApplicationsQuery.Substitute_request(
        id = id!!,
        substitution_bonus = substitution_bonus,
        net_earnings_per_hour = net_earnings_per_hour!!,
        estimated_net_earnings = estimated_net_earnings!!,
        contractor = contractor!!
      )
    }

    /**
     * Writes the five fields in the same order as RESPONSE_NAMES. A null bonus is written as a
     * JSON null.
     */
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Substitute_request,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("substitution_bonus")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.substitution_bonus)
      writer.name("net_earnings_per_hour")
      Net_earnings_per_hour.obj().toJson(writer, customScalarAdapters,
          value.net_earnings_per_hour)

      writer.name("estimated_net_earnings")
      Estimated_net_earnings.obj().toJson(writer, customScalarAdapters,
          value.estimated_net_earnings)

      writer.name("contractor")
      Contractor.obj().toJson(writer, customScalarAdapters,
          value.contractor)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Net_earnings_per_hour]
   */
  public
      /**
       * Has the same fields and read logic as Earnings_per_hour, but produces its own
       * Net_earnings_per_hour type. The two adapters therefore cannot be swapped for each other.
       */
      object Net_earnings_per_hour :
      Adapter<GetPendingShiftsApplicationsQuery.Net_earnings_per_hour> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "currency",
        "amount",
    )

    public override
        /**
         * Both fields are required. For example, {"currency":"EUR","amount":9.8} gives
         * Net_earnings_per_hour(currency = "EUR", amount = 9.8).
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Net_earnings_per_hour {
      var currency: String? = null
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPendingShiftsApplicationsQuery.Net_earnings_per_hour(
        currency = currency!!,
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Net_earnings_per_hour,
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Estimated_net_earnings]
   */
  public
      /**
       * Has the same two fields as Net_earnings_per_hour but produces the Estimated_net_earnings
       * type that Substitute_request expects.
       */
      object Estimated_net_earnings :
      Adapter<GetPendingShiftsApplicationsQuery.Estimated_net_earnings> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "currency",
        "amount",
    )

    public override
        /**
         * A missing currency or amount throws when the result is built, just as in the other money
         * adapters.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Estimated_net_earnings {
      var currency: String? = null
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPendingShiftsApplicationsQuery.Estimated_net_earnings(
        currency = currency!!,
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Estimated_net_earnings,
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * @link [GetPendingShiftsApplicationsQuery.Contractor]
   */
  public object Contractor : Adapter<GetPendingShiftsApplicationsQuery.Contractor> {
    /**
     * Index 0 fills id and index 1 fills name.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
    )

    /**
     * Reads the contractor of a substitute request. The id is decoded by the HashID scalar adapter
     * and the name by StringAdapter, and both are required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingShiftsApplicationsQuery.Contractor {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPendingShiftsApplicationsQuery.Contractor(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id and then name. Because the id uses the HashID adapter, reading this output back
     * gives the same string.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPendingShiftsApplicationsQuery.Contractor,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
