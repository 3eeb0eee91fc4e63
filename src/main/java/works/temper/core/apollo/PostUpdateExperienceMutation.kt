/*
 * Models a mutation that updates one experience entry by id, sending a job section, company name,
 * categories and a date range, and reads back the entry id, as an Apollo Kotlin Mutation.
 * serializeVariables hands all six properties to the variables adapter, and adapter() parses the
 * reply into Data whose updateExperience may be null. The document gathers every value except the
 * id into one input object.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostUpdateExperienceMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostUpdateExperienceMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostUpdateExperienceMutationSelections
import works.temper.core.apollo.type.HashID

/**
 * The postUpdateExperience mutation: document from PostUpdateExperienceMutationSelections, response through PostUpdateExperienceMutation_ResponseAdapter.
 */
data class PostUpdateExperienceMutation(
  val experienceId: String,
  val telbeTo: String,
  val companyName: String,
  val categories: List<String?>,
  val from: String,
  val to: Optional<String?> = Optional.Absent
) : Mutation<PostUpdateExperienceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only to is Optional, defaulting to Optional.Absent, matching the one nullable variable $to;
   * the other five are required in the document and have no default here, and categories is a
   * non-null list of nullable items, matching [HashID]!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateExperienceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostUpdateExperienceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Mutation.type
  )
    .selections(selections = PostUpdateExperienceMutationSelections.__root)
    .build()

  /**
   * updateExperience is nullable, so a reply can carry no updated entry and callers must handle
   * null before reading id.
   */
  data class Data(
    val updateExperience: UpdateExperience?
  ) : Mutation.Data

  data class UpdateExperience(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "8a333fa7c1663363b86673adcb9827ab735459b4ab717ada40d2db9071803a39"

    /**
     * telbeTo is sent as job_section and experienceId as the id argument; experienceId, telbeTo
     * and the categories items are declared HashID in the document though held as String in the
     * class.
     */
    const val OPERATION_DOCUMENT: String = "mutation postUpdateExperience(\$experienceId: HashID!, \$telbeTo: HashID!, \$companyName: String!, \$categories: [HashID]!, \$from: String!, \$to: String) { updateExperience(id: \$experienceId, input: { job_section: \$telbeTo company_name: \$companyName categories: \$categories from: \$from to: \$to }) { id } }"

    const val OPERATION_NAME: String = "postUpdateExperience"
  }
}
