/*
 * Describes a GraphQL mutation that adds an experience entry and reads back the new entry's id.
 * The caller's constructor values go out through serializeVariables, which hands them to the
 * generated variables adapter. The reply is parsed by the response adapter into Data, which wraps
 * AddExperience. rootField pairs the operation document with the generated selection tree.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.PostAddExperienceMutation_ResponseAdapter
import works.temper.core.apollo.adapter.PostAddExperienceMutation_VariablesAdapter
import works.temper.core.apollo.selections.PostAddExperienceMutationSelections

/**
 * telbeTo and categories travel as plain strings but are declared HashID in the document.
 * Leaving to as Optional.Absent omits it from the variables, so the nullable $to is unset rather
 * than null.
 */
data class PostAddExperienceMutation(
  val telbeTo: String,
  val companyName: String,
  val categories: List<String>,
  val from: String,
  val to: Optional<String?> = Optional.Absent
) : Mutation<PostAddExperienceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The whole instance is passed, so the adapter reads the variable values from this object's
    // properties.
    PostAddExperienceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() adapts the Data adapter to read and write a JSON object.
   */
  override fun adapter(): Adapter<Data> = PostAddExperienceMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data of the schema's Mutation type, with child fields taken from the
   * generated selections.
   */
  override fun rootField(): CompiledField   {
    return CompiledField.Builder(
        type = works.temper.core.apollo.type.Mutation.type,
        name = "data"
    )
    .selections(PostAddExperienceMutationSelections.__root)
    .build()
  }

  /**
   * Holds only id because the document selects nothing else under addExperience.
   */
  data class AddExperience(
    val id: String
  )

  data class Data(
    val addExperience: AddExperience
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "2ff76b2afd923966b58d833fad85315761c999073ab154d7ece220941a53070d"

    /**
     * The ${'$'} sequence emits a literal dollar sign instead of a Kotlin template. The document
     * sends telbeTo as job_section and companyName as company_name inside the input object.
     */
    val OPERATION_DOCUMENT: String
      get() { return "mutation postAddExperience(${'$'}telbeTo: HashID!, ${'$'}companyName: String!, ${'$'}categories: [HashID]!, ${'$'}from: String!, ${'$'}to: String) { addExperience(input: { job_section: ${'$'}telbeTo company_name: ${'$'}companyName categories: ${'$'}categories from: ${'$'}from to: ${'$'}to } ) { id } }"
      }

    const val OPERATION_NAME: String = "postAddExperience"
  }
}
