/*
 * Maps the JSON response of GetNoShowMatchesQuery to its Data object and back, across three nested
 * levels. Data reads an optional "noShowMatchesWithFine" array and gives each element to
 * NoShowMatchesWithFine, which reads an id and a required "deposits" array. Each element of that
 * array is handed to Deposit, which reads an id and a status that DepositStatus_ResponseAdapter
 * converts into the DepositStatus type. The top-level list is the only value here that may be
 * null, and every other field must be present or parsing throws. Each fromJson pulls fields by
 * their index in RESPONSE_NAMES, and each toJson writes them in that same order.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetNoShowMatchesQuery
import works.temper.core.apollo.type.DepositStatus
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.adapter.DepositStatus_ResponseAdapter

object GetNoShowMatchesQuery_ResponseAdapter {
  /**
   * belongs to [works.temper.core.apollo.GetNoShowMatchesQuery.Data]
   */
  object Data : Adapter<GetNoShowMatchesQuery.Data> {
    /**
     * selectName returns 0 for this name, and that is the only index the loop below acts on.
     */
    val RESPONSE_NAMES: List<String> = listOf("noShowMatchesWithFine")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNoShowMatchesQuery.Data {
      var _noShowMatchesWithFine: List<GetNoShowMatchesQuery.NoShowMatchesWithFine>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the array itself be JSON null, which becomes a null list, but the
          // elements inside a present array are still required objects.
          0 -> _noShowMatchesWithFine =
              NoShowMatchesWithFine.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a missing or null noShowMatchesWithFine gives a Data whose list is
      // null instead of throwing.
      return GetNoShowMatchesQuery.Data(_noShowMatchesWithFine)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNoShowMatchesQuery.Data
    ) {
      writer.name("noShowMatchesWithFine")
      // The nullable wrapper writes JSON null when value.noShowMatchesWithFine is null, and
      // otherwise writes the array one object per element.
      NoShowMatchesWithFine.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.noShowMatchesWithFine)
    }
  }

  /**
   * belongs to [works.temper.core.apollo.GetNoShowMatchesQuery.NoShowMatchesWithFine]
   */
  object NoShowMatchesWithFine : Adapter<GetNoShowMatchesQuery.NoShowMatchesWithFine> {
    /**
     * Index 0 stands for id and index 1 for deposits, matching the branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "deposits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNoShowMatchesQuery.NoShowMatchesWithFine {
      var _id: String? = null
      var _deposits: List<GetNoShowMatchesQuery.Deposit>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          // Unlike the top-level array, deposits has no nullable() wrapper, so it must be a JSON
          // array, which may be empty.
          1 -> _deposits = Deposit.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A match such as {"id": "m1"} with no deposits key throws NullPointerException here.
      return GetNoShowMatchesQuery.NoShowMatchesWithFine(_id!!, _deposits!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNoShowMatchesQuery.NoShowMatchesWithFine
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("deposits")
      Deposit.obj().list().toJson(writer, customScalarAdapters, value.deposits)
    }
  }

  /**
   * belongs to [works.temper.core.apollo.GetNoShowMatchesQuery.Deposit]
   */
  object Deposit : Adapter<GetNoShowMatchesQuery.Deposit> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNoShowMatchesQuery.Deposit {
      var _id: String? = null
      // Holds the converted DepositStatus value rather than the raw JSON text, and stays null
      // until a status key is read.
      var _status: DepositStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          // The status text is turned into a DepositStatus value by its generated enum adapter,
          // not by StringAdapter.
          1 -> _status = DepositStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every deposit must carry both id and status, otherwise the !! on the missing one throws.
      return GetNoShowMatchesQuery.Deposit(_id!!, _status!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNoShowMatchesQuery.Deposit
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters,
          value.id)
      writer.name("status")
      // Writes status back through the same enum adapter used for reading, so it comes out in the
      // same form that fromJson expects.
      DepositStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
