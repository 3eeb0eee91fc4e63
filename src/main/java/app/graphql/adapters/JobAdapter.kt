/*
 * Reads and writes the data of a response whose single root field, job, is read by
 * ClothingRegulationsAdapter, so JobData holds only the job's clothing regulations. The unbuffered
 * obj wrapper supplies the object braces that ClothingRegulationsAdapter itself neither reads nor
 * writes.
 */
package app.graphql.adapters

import app.graphql.Job2
import app.graphql.JobData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object JobAdapter : Adapter<JobData> {
  val RESPONSE_NAMES: List<String> = listOf("job")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobData {
    var job: Job2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> job = ClothingRegulationsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when job was absent or null.
    return JobData(job!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobData) {
    writer.name("job")
    ClothingRegulationsAdapter.obj(false).toJson(writer, customScalarAdapters, value.job)
  }
}
