/*
 * Unwraps a response object whose only field is job into JobData2. The nested posting is read and
 * written by WorkerProfileAdapter through obj(false).
 */
package app.graphql.adapters

import app.graphql.JobData2
import app.graphql.JobPosting
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object JobWrapperAdapter: Adapter<JobData2> {

    val responseNames = ActionListFactory.of("job")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobData2) {
        writer.name("job")
        WorkerProfileAdapter.obj(false).toJson(writer, customScalarAdapters, value.job)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobData2 {
        var job: JobPosting? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> job = WorkerProfileAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // job is required: without it in the response, the !! throws before JobData2 is built.
        return JobData2(job!!)
    }
}
