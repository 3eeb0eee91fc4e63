/*
 * Converts a planning match between its JSON response form and the PlanningMatchFragment model and
 * nested types, with one Adapter object per type. The top-level PlanningMatchFragment adapter
 * passes each field to the adapter of that field's type. Data flows down through Shift, Job,
 * Client and Category, through Contractor1, Substituted_by and Contractor, and through Invoice and
 * Freelancer_invoice_group. Net_earnings_per_hour hands its own JSON object on to
 * CurrencyFragmentImpl_ResponseAdapter. HashID and Iso8601Date values go through whatever adapters
 * the shared CustomScalarAdapters holds for those types. Reading accepts keys in any order, while
 * writing emits them in one fixed order and leaves opening and closing each object to obj() or to
 * the caller.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.time.OffsetDateTime

import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.MatchStatus
import works.temper.core.apollo.type.PaymentState
import works.temper.core.apollo.type.adapter.MatchStatus_ResponseAdapter
import works.temper.core.apollo.type.adapter.PaymentState_ResponseAdapter

/**
 * Nested adapters refer to each other by simple name, so Job, Shift or Category inside a method
 * means the sibling adapter object here, while the model classes are always written with their
 * full package.
 */
object PlanningMatchFragmentImpl_ResponseAdapter {

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Category]
   */
  object Category : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Category> {
    /**
     * selectName returns the position of a key in this list and the when branches below match on
     * that position, so reordering the list without renumbering the branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Category {
      // Starts as null so that a response without a "name" key is caught by the !! when the model
      // is built.
      var name: String? = null
      // Loops over the object's keys in whatever order they arrive, and exits on any result that
      // is not a listed index; with Apollo's JsonReader, unlisted keys are skipped and -1 marks
      // the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when "name" never appeared, so a missing required field
      // fails the whole parse instead of producing a partial model.
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Category(
          name = name!!
      )
    }

    /**
     * Writes only the name and value; the braces come from the obj() wrapper used by the Job
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Category) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Client]
   */
  object Client : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Client> {
    /**
     * Of the three keys, only "photo" is optional in the model.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "photo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Client {
      var id: String? = null
      var name: String? = null
      var photo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is a HashID custom scalar, decoded to a String by the adapter that
          // customScalarAdapters returns for HashID.type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns JSON null into Kotlin null, so a null or missing photo
          // still yields a valid Client.
          2 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id or name is missing, the !! below throws, while photo is passed through as is.
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Client(
          id = id!!,
          name = name!!,
          photo = photo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Client) {
      writer.name("id")
      // Uses the same HashID lookup as fromJson, so an id read and then written goes through the
      // same conversion both ways.
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photo")
      // photo is always written, as JSON null when absent, so the "photo" key is present in every
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor]
   */
  object Contractor : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor> {
    /**
     * This type carries only a name and is reached through substituted_by, while Contractor1 below
     * adds an id and backs the top-level contractor field.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor(
          name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor1]
   */
  object Contractor1 : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor1> {
    /**
     * Read for the top-level "contractor" key, where both id and name are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor1 {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor1(
          id = id!!,
          name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor1) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Freelancer_invoice_group]
   */
  object Freelancer_invoice_group : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Freelancer_invoice_group> {
    val RESPONSE_NAMES: List<String> = listOf("amount_including_vat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Freelancer_invoice_group {
      // Holds the parsed number, for example 123.45 from "amount_including_vat": 123.45, and stays
      // null if the key is absent, which makes the !! below throw.
      var amount_including_vat: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount_including_vat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Freelancer_invoice_group(
          amount_including_vat = amount_including_vat!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Freelancer_invoice_group) {
      writer.name("amount_including_vat")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount_including_vat)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Invoice]
   */
  object Invoice : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Invoice> {
    val RESPONSE_NAMES: List<String> = listOf("freelancer_invoice_group")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Invoice {
      // Unlike most fields here, this one may legitimately stay null, and the Invoice model
      // accepts that.
      var freelancer_invoice_group: works.temper.core.apollo.fragment.PlanningMatchFragment.Freelancer_invoice_group? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, and nullable() returns null for a JSON
          // null without calling the inner adapter.
          0 -> freelancer_invoice_group = Freelancer_invoice_group.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Invoice(
          freelancer_invoice_group = freelancer_invoice_group
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Invoice) {
      writer.name("freelancer_invoice_group")
      // A null group is written as JSON null, so the key is always present.
      Freelancer_invoice_group.obj().nullable().toJson(writer, customScalarAdapters, value.freelancer_invoice_group)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Job]
   */
  object Job : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Job> {
    /**
     * category is the only optional field here; client and is_agency are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("category", "client", "is_agency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Job {
      var category: works.temper.core.apollo.fragment.PlanningMatchFragment.Category? = null
      var client: works.temper.core.apollo.fragment.PlanningMatchFragment.Client? = null
      var is_agency: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Category is wrapped in nullable() but Client below is not, so a JSON null client fails
          // inside obj() rather than at the !!.
          0 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> client = Client.obj().fromJson(reader, customScalarAdapters)
          2 -> is_agency = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Job(
          category = category,
          client = client!!,
          is_agency = is_agency!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Job) {
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("client")
      Client.obj().toJson(writer, customScalarAdapters, value.client)
      writer.name("is_agency")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_agency)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Net_earnings_per_hour]
   */
  object Net_earnings_per_hour : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Net_earnings_per_hour> {
    /**
     * Only __typename is listed because every other key of this object belongs to CurrencyFragment
     * and is read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Net_earnings_per_hour {
      var __typename: String? = null
      // Keys that belong to CurrencyFragment are passed over on this first pass, and only
      // __typename is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so CurrencyFragment can read it again;
      // this only works because the PlanningMatchFragment adapter wraps this one in obj(true),
      // which buffers the object before this method runs.
      reader.rewind()
      // CurrencyFragment reads from the same object, so its fields sit beside __typename in the
      // JSON rather than under a key of their own.
      val currencyFragment = CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.fromJson(reader, customScalarAdapters)
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Net_earnings_per_hour(
          __typename = __typename!!,
          currencyFragment = currencyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Net_earnings_per_hour) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // CurrencyFragment writes its fields into the same open object right after __typename,
      // giving the flat shape that fromJson expects.
      CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.toJson(writer, customScalarAdapters, value.currencyFragment)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment]
   */
  object PlanningMatchFragment : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment> {
    /**
     * Twelve keys map to indices 0 to 11; for example, "invoices" is index 11 and is handled by
     * the last branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "net_earnings_per_hour", "status", "claimed_cancellation_fee_at", "substituted_by", "contractor", "shift", "payment_state", "fine_state", "checkout_start", "checkout_end", "invoices")

    /**
     * Only claimed_cancellation_fee_at, substituted_by, checkout_start and checkout_end may be
     * null; every other field must appear with a value, or the !! in the constructor call throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment {
      var id: String? = null
      var net_earnings_per_hour: works.temper.core.apollo.fragment.PlanningMatchFragment.Net_earnings_per_hour? = null
      var status: MatchStatus? = null
      var claimed_cancellation_fee_at: OffsetDateTime? = null
      var substituted_by: works.temper.core.apollo.fragment.PlanningMatchFragment.Substituted_by? = null
      var contractor: works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor1? = null
      var shift: works.temper.core.apollo.fragment.PlanningMatchFragment.Shift? = null
      var payment_state: PaymentState? = null
      var fine_state: PaymentState? = null
      var checkout_start: OffsetDateTime? = null
      var checkout_end: OffsetDateTime? = null
      var invoices: List<works.temper.core.apollo.fragment.PlanningMatchFragment.Invoice>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object, which the rewind in
          // Net_earnings_per_hour.fromJson relies on; a plain obj() would not allow reading the
          // object a second time.
          1 -> net_earnings_per_hour = Net_earnings_per_hour.obj(true).fromJson(reader, customScalarAdapters)
          2 -> status = MatchStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null itself, so the Iso8601Date adapter only ever sees
          // actual timestamps and returns an OffsetDateTime.
          3 -> claimed_cancellation_fee_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          // A null substituted_by skips the Substituted_by adapter entirely, so its required
          // contractor is only checked when the object is present.
          4 -> substituted_by = Substituted_by.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> contractor = Contractor1.obj().fromJson(reader, customScalarAdapters)
          6 -> shift = Shift.obj().fromJson(reader, customScalarAdapters)
          7 -> payment_state = PaymentState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // fine_state is decoded by the same PaymentState adapter as payment_state, so both take
          // the same set of values.
          8 -> fine_state = PaymentState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> checkout_start = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> checkout_end = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          // list() over a non-nullable obj() expects a JSON array of objects: an empty array gives
          // an empty list, but a null array or a null element fails.
          11 -> invoices = Invoice.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order, so the first required field that is missing, in this
      // order, raises the NullPointerException.
      return works.temper.core.apollo.fragment.PlanningMatchFragment(
          id = id!!,
          net_earnings_per_hour = net_earnings_per_hour!!,
          status = status!!,
          claimed_cancellation_fee_at = claimed_cancellation_fee_at,
          substituted_by = substituted_by,
          contractor = contractor!!,
          shift = shift!!,
          payment_state = payment_state!!,
          fine_state = fine_state!!,
          checkout_start = checkout_start,
          checkout_end = checkout_end,
          invoices = invoices!!
      )
    }

    /**
     * Writes the keys into an object the caller has already opened, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("net_earnings_per_hour")
      // obj(true) mirrors the read side, and Net_earnings_per_hour.toJson then writes __typename
      // and the currency fields together inside this nested object.
      Net_earnings_per_hour.obj(true).toJson(writer, customScalarAdapters, value.net_earnings_per_hour)
      writer.name("status")
      MatchStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("claimed_cancellation_fee_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().toJson(writer, customScalarAdapters, value.claimed_cancellation_fee_at)
      writer.name("substituted_by")
      Substituted_by.obj().nullable().toJson(writer, customScalarAdapters, value.substituted_by)
      writer.name("contractor")
      Contractor1.obj().toJson(writer, customScalarAdapters, value.contractor)
      writer.name("shift")
      Shift.obj().toJson(writer, customScalarAdapters, value.shift)
      writer.name("payment_state")
      PaymentState_ResponseAdapter.toJson(writer, customScalarAdapters, value.payment_state)
      writer.name("fine_state")
      PaymentState_ResponseAdapter.toJson(writer, customScalarAdapters, value.fine_state)
      writer.name("checkout_start")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().toJson(writer, customScalarAdapters, value.checkout_start)
      writer.name("checkout_end")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).nullable().toJson(writer, customScalarAdapters, value.checkout_end)
      writer.name("invoices")
      // Each Invoice is written as its own object inside a JSON array, following the list order.
      Invoice.obj().list().toJson(writer, customScalarAdapters, value.invoices)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Shift]
   */
  object Shift : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Shift> {
    /**
     * Unlike the checkout timestamps on the match, starts_at and ends_at are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts_at", "ends_at", "job")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Shift {
      var id: String? = null
      var starts_at: OffsetDateTime? = null
      var ends_at: OffsetDateTime? = null
      var job: works.temper.core.apollo.fragment.PlanningMatchFragment.Job? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so a JSON null is handed straight to the
          // Iso8601Date adapter instead of becoming Kotlin null.
          1 -> starts_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> ends_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          // Job is decoded in turn with its own Client and Category adapters, which makes this the
          // deepest nesting in the fragment.
          3 -> job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Shift(
          id = id!!,
          starts_at = starts_at!!,
          ends_at = ends_at!!,
          job = job!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Shift) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.starts_at)
      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.ends_at)
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  /**
   * @see [works.temper.core.apollo.fragment.PlanningMatchFragment.Substituted_by]
   */
  object Substituted_by : Adapter<works.temper.core.apollo.fragment.PlanningMatchFragment.Substituted_by> {
    /**
     * Reached only when the match's substituted_by is not null, and its single key "contractor" is
     * then required.
     */
    val RESPONSE_NAMES: List<String> = listOf("contractor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.PlanningMatchFragment.Substituted_by {
      var contractor: works.temper.core.apollo.fragment.PlanningMatchFragment.Contractor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the name-only Contractor adapter, not Contractor1, so an id sent under this key
          // is skipped.
          0 -> contractor = Contractor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return works.temper.core.apollo.fragment.PlanningMatchFragment.Substituted_by(
          contractor = contractor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.PlanningMatchFragment.Substituted_by) {
      writer.name("contractor")
      Contractor.obj().toJson(writer, customScalarAdapters, value.contractor)
    }
  }
}
