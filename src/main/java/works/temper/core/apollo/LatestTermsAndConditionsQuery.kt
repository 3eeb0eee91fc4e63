/*
 * Fetches the latest terms and conditions as an id and its text contents. No variables are
 * declared, so serializeVariables is empty. The class has no properties, so equals and hashCode
 * make all instances equal.
 */
package works.temper.core.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.adapter.LatestTermsAndConditionsQuery_ResponseAdapter
import works.temper.core.apollo.selections.LatestTermsAndConditionsQuerySelections
import works.temper.core.apollo.type.HashID

/**
 * The LatestTermsAndConditions query: document from LatestTermsAndConditionsQuerySelections, response through LatestTermsAndConditionsQuery_ResponseAdapter.
 */
class LatestTermsAndConditionsQuery : Query<LatestTermsAndConditionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = LatestTermsAndConditionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = works.temper.core.apollo.type.Query.type
  )
    .selections(selections = LatestTermsAndConditionsQuerySelections.__root)
    .build()

  /**
   * Compares classes only, so any two LatestTermsAndConditionsQuery objects count as the same
   * request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val latestTermsAndConditions: LatestTermsAndConditions
  ) : Query.Data

  /**
   * Both fields are non-null, so a successful reply always holds an id and the text, and contents
   * arrives as a single string.
   */
  data class LatestTermsAndConditions(
    val id: String,
    val contents: String
  )

  companion object {
    const val OPERATION_ID: String = "3248a943e71eaea5e7d670529db0bc203b9b52898f63cdb76549f4782cdcf8d6"

    const val OPERATION_DOCUMENT: String = "query LatestTermsAndConditions { latestTermsAndConditions { id contents } }"

    const val OPERATION_NAME: String = "LatestTermsAndConditions"
  }
}
