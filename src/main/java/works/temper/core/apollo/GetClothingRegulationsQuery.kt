/*
 * Fetches the clothing regulations of one job, each with an id and a name, as a GraphQL query. The
 * variables adapter writes jobId as the document's HashID! variable $jobId, and adapter() parses
 * the reply into Data, Job and Clothing_regulation. rootField() describes the same reply as a
 * field tree under the Query type.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.GetClothingRegulationsQuery_ResponseAdapter
import works.temper.core.apollo.adapter.GetClothingRegulationsQuery_VariablesAdapter
import works.temper.core.apollo.selections.GetClothingRegulationsQuerySelections
import works.temper.core.apollo.type.HashID

/**
 * The getClothingRegulations query: document from GetClothingRegulationsQuerySelections, response through GetClothingRegulationsQuery_ResponseAdapter.
 */
data class GetClothingRegulationsQuery(
  val jobId: String
) : Query<GetClothingRegulationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetClothingRegulationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the whole JSON object of the reply.
   */
  override fun adapter(): Adapter<Data> = GetClothingRegulationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = GetClothingRegulationsQuerySelections.__root)
    .build()

  data class Data(
    val job: Job
  ) : Query.Data

  /**
   * The list itself is non-null but may be empty when the job has no regulations.
   */
  data class Job(
    val clothing_regulations: List<Clothing_regulation>
  )

  data class Clothing_regulation(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String = "cc7a9a8392029b87d1b396e3410c5432a894ec75941059ff99a6868129548707"

    /**
     * $jobId is non-null in the document, matching the non-null jobId property.
     */
    const val OPERATION_DOCUMENT: String = "query getClothingRegulations(\$jobId: HashID!) { job(id: \$jobId) { clothing_regulations { id name } } }"

    const val OPERATION_NAME: String = "getClothingRegulations"
  }
}
