/*
 * Converts the processed-application GraphQL fragment between Apollo JSON and its Kotlin data
 * classes, in both directions. The outer adapter reads an optional list of applied entries and an
 * optional list of blocked entries, and hands each element to a nested adapter. Each blocked entry
 * in turn uses the shift adapter and a generated enum adapter for its reason. Ids and timestamps
 * are custom scalars, so every method looks up their adapters in the CustomScalarAdapters registry
 * passed down through each call. Each toJson writes the same keys that its fromJson selects, so
 * written output can be read back.
 */
package works.temper.core.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.time.OffsetDateTime

import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.core.apollo.type.ShiftApplicationBlockedReason
import works.temper.core.apollo.type.adapter.ShiftApplicationBlockedReason_ResponseAdapter

public object ProcessedApplicationFragmentImpl_ResponseAdapter {
  public object ProcessedApplicationFragment :
      Adapter<works.temper.core.apollo.fragment.ProcessedApplicationFragment> {
    /**
     * selectName returns a key's index in this list, so the when branches 0 and 1 depend on this
     * order; reordering the names without the branches would swap the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "applied",
        "blocked",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        works.temper.core.apollo.fragment.ProcessedApplicationFragment {
      var _applied: List<works.temper.core.apollo.fragment.ProcessedApplicationFragment.Applied?>? = null
      var _blocked: List<works.temper.core.apollo.fragment.ProcessedApplicationFragment.Blocked?>? = null
      // Keys may arrive in any order; any selectName result other than a listed index ends the
      // loop, and a field that never appears keeps its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: obj parses one Applied object, nullable allows
          // null elements, list reads the array, and the outer nullable allows the whole field to
          // be null. For example, "applied": null gives null, and [{"id":"x"}, null] gives a list
          // of one Applied and one null.
          0 -> _applied = Applied.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _blocked = Blocked.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are nullable here, so a response that lacks either key still builds a fragment
      // instead of failing.
      return works.temper.core.apollo.fragment.ProcessedApplicationFragment(
        applied = _applied,
        blocked = _blocked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: works.temper.core.apollo.fragment.ProcessedApplicationFragment,
    ) {
      // The same adapter chain is used for writing, so a null list or a null element goes out as a
      // JSON null rather than being omitted.
      writer.name("applied")
      Applied.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.applied)
      writer.name("blocked")
      Blocked.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.blocked)
    }
  }

  public object Applied :
      Adapter<works.temper.core.apollo.fragment.ProcessedApplicationFragment.Applied> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        works.temper.core.apollo.fragment.ProcessedApplicationFragment.Applied {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // HashID values are carried as Strings, and the registry supplies the adapter that reads
          // them.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The id is required, and the !! throws NullPointerException when the key was absent or
      // null.
      return works.temper.core.apollo.fragment.ProcessedApplicationFragment.Applied(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: works.temper.core.apollo.fragment.ProcessedApplicationFragment.Applied,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters,
          value.id)
    }
  }

  public object Blocked :
      Adapter<works.temper.core.apollo.fragment.ProcessedApplicationFragment.Blocked> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "shift",
        "reason",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        works.temper.core.apollo.fragment.ProcessedApplicationFragment.Blocked {
      var _shift: works.temper.core.apollo.fragment.ProcessedApplicationFragment.Shift? = null
      var _reason: ShiftApplicationBlockedReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps Shift so the nested object's braces are consumed around Shift.fromJson;
          // there is no nullable wrapper, so this field is not optional.
          0 -> _shift = Shift.obj().fromJson(reader, customScalarAdapters)
          1 -> _reason = ShiftApplicationBlockedReason_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both shift and reason are required; a missing key fails here with NullPointerException
      // rather than producing a partial Blocked.
      return works.temper.core.apollo.fragment.ProcessedApplicationFragment.Blocked(
        shift = _shift!!,
        reason = _reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: works.temper.core.apollo.fragment.ProcessedApplicationFragment.Blocked,
    ) {
      writer.name("shift")
      Shift.obj().toJson(writer, customScalarAdapters, value.shift)
      writer.name("reason")
      ShiftApplicationBlockedReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  public object Shift :
      Adapter<works.temper.core.apollo.fragment.ProcessedApplicationFragment.Shift> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "starts_at",
        "ends_at",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        works.temper.core.apollo.fragment.ProcessedApplicationFragment.Shift {
      var _id: String? = null
      var _starts_at: OffsetDateTime? = null
      var _ends_at: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          // Both timestamps go through the Iso8601Date scalar adapter from the registry, which
          // produces an OffsetDateTime.
          1 -> _starts_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader,
              customScalarAdapters)
          2 -> _ends_at = customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three shift fields are required; if any of them is absent, its !! throws.
      return works.temper.core.apollo.fragment.ProcessedApplicationFragment.Shift(
        id = _id!!,
        starts_at = _starts_at!!,
        ends_at = _ends_at!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: works.temper.core.apollo.fragment.ProcessedApplicationFragment.Shift,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters,
          value.id)
      // The snake_case keys written here match RESPONSE_NAMES, so fromJson can read back this
      // adapter's own output.
      writer.name("starts_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.starts_at)
      writer.name("ends_at")
      customScalarAdapters.responseAdapterFor<OffsetDateTime>(Iso8601Date.type).toJson(writer,
          customScalarAdapters, value.ends_at)
    }
  }
}
