/*
 * Describes the getClothingRegulations query for one job. It supplies the query text with its id
 * and name, writes jobId as its only variable, and names JobAdapter for reading the reply, which
 * selects each clothing regulation's id and name.
 */
package app.graphql

import app.graphql.scalars.HashIdAdapter
import app.graphql.adapters.JobAdapter
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.core.OperationAdapter
import app.graphql.core.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class GetClothingRegulationsQuery(
  val jobId: String
) : Query {
  override fun responseAdapter(): OperationAdapter<*> = Adapters.adapterOf(JobAdapter, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match $jobId in document(), and it is written before its value.
    writer.name("jobId")
    // jobId goes through the adapter registered for the HashID scalar, not a plain string adapter,
    // because the document types the variable as HashID!.
    customScalarAdapters.responseAdapterFor<String>(HashIdAdapter.type)
        .toJson(writer, customScalarAdapters, jobId)
  }

  override fun operationId(): String =
      "cc7a9a8392029b87d1b396e3410c5432a894ec75941059ff99a6868129548707"

  override fun document(): String =
      "query getClothingRegulations(\$jobId: HashID!) { job(id: \$jobId) { clothing_regulations { id name } } }"

  override fun name(): String = "getClothingRegulations"

  override fun toString(): String = "GetClothingRegulationsQuery(jobId=$jobId)"
}
