/*
 * Converts the JSON response of GetClothingRegulationsQuery to and from its Kotlin model, with one
 * adapter object per nesting level. Data reads the job object through Job, and Job reads the
 * clothing_regulations array through Clothing_regulation, so parsing goes Data, then Job, then
 * Clothing_regulation, and writing follows the same path. Each fromJson stores fields in nullable
 * locals as selectName matches known names, and stops at the first other result. A required field
 * that never arrived then fails at its !! check. The adapters hold no state, and toJson writes
 * fields in RESPONSE_NAMES order.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.GetClothingRegulationsQuery
import works.temper.core.apollo.type.HashID

object GetClothingRegulationsQuery_ResponseAdapter {

  object Data : Adapter<GetClothingRegulationsQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the list must
     * stay in step with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("job")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClothingRegulationsQuery.Data {
      var job: GetClothingRegulationsQuery.Job? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Job so that the reader steps into the nested JSON object before
          // Job.fromJson runs and steps out of it afterwards.
          0 -> job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response had no job key, job is still null here and !! throws, so a partial payload
      // never produces a Data.
      return GetClothingRegulationsQuery.Data(
        job = job!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClothingRegulationsQuery.Data) {
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  object Job : Adapter<GetClothingRegulationsQuery.Job> {
    val RESPONSE_NAMES: List<String> = listOf("clothing_regulations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClothingRegulationsQuery.Job {
      var clothing_regulations: List<GetClothingRegulationsQuery.Clothing_regulation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the whole JSON array and applies the object adapter to each element, so
          // an empty array gives an empty list.
          0 -> clothing_regulations = Clothing_regulation.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetClothingRegulationsQuery.Job(
        clothing_regulations = clothing_regulations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClothingRegulationsQuery.Job) {
      writer.name("clothing_regulations")
      Clothing_regulation.obj().list().toJson(writer, customScalarAdapters, value.clothing_regulations)
    }
  }

  object Clothing_regulation : Adapter<GetClothingRegulationsQuery.Clothing_regulation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClothingRegulationsQuery.Clothing_regulation {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a HashID custom scalar, so its adapter is looked up in customScalarAdapters and
          // yields a String, instead of being read as a plain string.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetClothingRegulationsQuery.Clothing_regulation(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClothingRegulationsQuery.Clothing_regulation) {
      writer.name("id")
      // The same lookup is used on write, so id goes through the same scalar conversion in both
      // directions.
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
