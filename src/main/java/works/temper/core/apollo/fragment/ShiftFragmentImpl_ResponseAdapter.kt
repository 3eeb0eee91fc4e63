/*
 * Converts GraphQL response JSON into ShiftFragment values and back, with one adapter object for
 * the fragment and one for each nested type. ShiftFragment.fromJson reads the top-level keys and
 * hands nested objects to the Earnings_per_hour, Job and Substitute_request adapters, which in
 * turn use Category, Client and Contractor. Earnings_per_hour also rewinds its reader so
 * CurrencyFragmentImpl_ResponseAdapter can parse the same JSON object a second time. The custom
 * scalars HashID and Iso8601Date are resolved through the CustomScalarAdapters passed down each
 * call. Each toJson method writes its fields in the same order as its RESPONSE_NAMES list.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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

/**
 * Every nested adapter here holds only a constant RESPONSE_NAMES list and no mutable state between
 * calls.
 */
object ShiftFragmentImpl_ResponseAdapter {
  /**
   * @see works.temper.core.apollo.fragment.ShiftFragment
   */
  object ShiftFragment : Adapter<works.temper.core.apollo.fragment.ShiftFragment> {
    /**
     * The position in this list is the index selectName returns, and fromJson's when branches map
     * 0 (id) through 5 (substitute_requests); for example a "job" key yields 4 and goes to the Job
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts_at", "ends_at", "earnings_per_hour", "job", "substitute_requests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.ShiftFragment {
      var id: String? = null
      var starts_at: OffsetDateTime? = null
      var ends_at: OffsetDateTime? = null
      var earnings_per_hour: works.temper.core.apollo.fragment.ShiftFragment.Earnings_per_hour? = null
      var job: works.temper.core.apollo.fragment.ShiftFragment.Job? = null
      var substitute_requests: List<works.temper.core.apollo.fragment.ShiftFragment.Substitute_request>? = null

      // Keys are accepted in whatever order the response lists them; any selectName result outside
      // 0..5 takes the else branch and ends the loop, so fields not seen by then stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a HashID scalar carried as String, and both timestamps are Iso8601Date scalars
          // decoded to OffsetDateTime, each through the adapter that customScalarAdapters returns
          // for that type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> starts_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> ends_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader, customScalarAdapters)
          // obj(true) hands this adapter a buffered reader, and the rewind inside
          // Earnings_per_hour.fromJson needs that to read the same object twice.
          3 -> earnings_per_hour = Earnings_per_hour.obj(true).fromJson(reader, customScalarAdapters)
          4 -> job = Job.obj().fromJson(reader, customScalarAdapters)
          // The list adapter is not wrapped in nullable, so a JSON null is not accepted here; each
          // element goes through Substitute_request.
          5 -> substitute_requests = Substitute_request.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field of the fragment is required: if a key was missing, its variable is still null
      // and the !! throws NullPointerException instead of returning a partial value.
      return works.temper.core.apollo.fragment.ShiftFragment(
        id = id!!,
        starts_at = starts_at!!,
        ends_at = ends_at!!,
        earnings_per_hour = earnings_per_hour!!,
        job = job!!,
        substitute_requests = substitute_requests!!
      )
    }

    /**
     * No beginObject or endObject is called here, so these names and values go into whatever
     * object the writer already has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.ShiftFragment) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.starts_at)
      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer, customScalarAdapters, value.ends_at)
      writer.name("earnings_per_hour")
      Earnings_per_hour.obj(true).toJson(writer, customScalarAdapters, value.earnings_per_hour)
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
      writer.name("substitute_requests")
      Substitute_request.obj().list().toJson(writer, customScalarAdapters, value.substitute_requests)
    }
  }

  /**
   * @see works.temper.core.apollo.fragment.ShiftFragment.Earnings_per_hour
   */
  object Earnings_per_hour : Adapter<works.temper.core.apollo.fragment.ShiftFragment.Earnings_per_hour> {
    /**
     * Only __typename is read directly; the currency fields are left to CurrencyFragment after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.ShiftFragment.Earnings_per_hour {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the CurrencyFragment fields
      reader.rewind()
      // After the rewind the fragment adapter reads from the start of the same object, so its
      // fields come from the JSON that __typename came from; without the rewind it would see only
      // what the first loop left unread.
      val currencyFragment = CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.fromJson(reader, customScalarAdapters)

      // __typename must have been found in the first pass, or the !! throws even though
      // CurrencyFragment parsed successfully.
      return works.temper.core.apollo.fragment.ShiftFragment.Earnings_per_hour(
        __typename = __typename!!,
        currencyFragment = currencyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.ShiftFragment.Earnings_per_hour) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The CurrencyFragment fields are written straight after __typename with no name of their
      // own, so both sets of keys end up flat in one JSON object, matching how fromJson reads them
      // from a single object.
      CurrencyFragmentImpl_ResponseAdapter.CurrencyFragment.toJson(writer, customScalarAdapters, value.currencyFragment)
    }
  }

  /**
   * @see works.temper.core.apollo.fragment.ShiftFragment.Substitute_request
   */
  object Substitute_request : Adapter<works.temper.core.apollo.fragment.ShiftFragment.Substitute_request> {
    /**
     * Index 0 is id and 1 is contractor; both are required by the constructor below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "contractor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.ShiftFragment.Substitute_request {
      var id: String? = null
      var contractor: works.temper.core.apollo.fragment.ShiftFragment.Contractor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> contractor = Contractor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A substitute request without an id or a contractor throws at the !! rather than producing
      // a partial entry.
      return works.temper.core.apollo.fragment.ShiftFragment.Substitute_request(
        id = id!!,
        contractor = contractor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.ShiftFragment.Substitute_request) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("contractor")
      Contractor.obj().toJson(writer, customScalarAdapters, value.contractor)
    }
  }

  /**
   * @see works.temper.core.apollo.fragment.ShiftFragment.Job
   */
  object Job : Adapter<works.temper.core.apollo.fragment.ShiftFragment.Job> {
    /**
     * Index 0 is category and 1 is client; only client is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("category", "client")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.ShiftFragment.Job {
      var category: works.temper.core.apollo.fragment.ShiftFragment.Category? = null
      var client: works.temper.core.apollo.fragment.ShiftFragment.Client? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // category is the only nullable nested object in Job: nullable() lets a JSON null pass
          // as null, and the constructor below takes it without !!.
          0 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> client = Client.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Job without client throws at client!!, while a missing category simply stays null.
      return works.temper.core.apollo.fragment.ShiftFragment.Job(
        category = category,
        client = client!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.ShiftFragment.Job) {
      writer.name("category")
      // The nullable wrapper writes a JSON null for a null category, so the key is present either
      // way.
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("client")
      Client.obj().toJson(writer, customScalarAdapters, value.client)
    }
  }

  /**
   * @see works.temper.core.apollo.fragment.ShiftFragment.Category
   */
  object Category : Adapter<works.temper.core.apollo.fragment.ShiftFragment.Category> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.ShiftFragment.Category {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Category object without a name key throws at the !! here.
      return works.temper.core.apollo.fragment.ShiftFragment.Category(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.ShiftFragment.Category) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @see works.temper.core.apollo.fragment.ShiftFragment.Client
   */
  object Client : Adapter<works.temper.core.apollo.fragment.ShiftFragment.Client> {
    /**
     * Index 0 is id, 1 is name and 2 is photo; photo alone may end up null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "photo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.ShiftFragment.Client {
      var id: String? = null
      var name: String? = null
      var photo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for name.
          2 -> photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // photo is passed through without !!, so an absent or null photo yields a Client with photo
      // = null.
      return works.temper.core.apollo.fragment.ShiftFragment.Client(
        id = id!!,
        name = name!!,
        photo = photo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.ShiftFragment.Client) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photo")
      // photo is written even when null, so the output always carries all three Client keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
    }
  }

  /**
   * @see works.temper.core.apollo.fragment.ShiftFragment.Contractor
   */
  object Contractor : Adapter<works.temper.core.apollo.fragment.ShiftFragment.Contractor> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): works.temper.core.apollo.fragment.ShiftFragment.Contractor {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Contractor object without a name key throws at the !! here.
      return works.temper.core.apollo.fragment.ShiftFragment.Contractor(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: works.temper.core.apollo.fragment.ShiftFragment.Contractor) {
      writer.name("name")
      // Writes only the name key, the single field this adapter reads back in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
