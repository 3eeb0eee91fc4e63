/*
 * Converts the JSON response of the latest terms-and-conditions query to and from
 * LatestTermsAndConditionsQuery models. Data reads the required latestTermsAndConditions object
 * through LatestTermsAndConditions, which reads an id and the contents text in a single pass.
 * Unlike the other query adapters, neither level checks __typename or rewinds the reader, so the
 * nested object is wrapped with obj() and no buffering.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
)

package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import works.temper.core.apollo.LatestTermsAndConditionsQuery
import works.temper.core.apollo.type.HashID

internal object LatestTermsAndConditionsQuery_ResponseAdapter {
  object Data : Adapter<LatestTermsAndConditionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "latestTermsAndConditions"
    )

    /**
     * Any selectName result other than 0 ends the loop. If the field never appeared, the !! below
     * throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatestTermsAndConditionsQuery.Data {
      var latestTermsAndConditions: LatestTermsAndConditionsQuery.LatestTermsAndConditions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latestTermsAndConditions = LatestTermsAndConditions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LatestTermsAndConditionsQuery.Data(
        latestTermsAndConditions = latestTermsAndConditions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LatestTermsAndConditionsQuery.Data) {
      writer.name("latestTermsAndConditions")
      LatestTermsAndConditions.obj().toJson(writer, customScalarAdapters, value.latestTermsAndConditions)
    }
  }

  object LatestTermsAndConditions : Adapter<LatestTermsAndConditionsQuery.LatestTermsAndConditions> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "contents"
    )

    /**
     * Both fields are required: id is decoded by the adapter registered for the HashID custom
     * scalar and contents by the plain string adapter. If either is missing, the !! checks fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatestTermsAndConditionsQuery.LatestTermsAndConditions {
      var id: String? = null
      var contents: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader, customScalarAdapters)
          1 -> contents = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LatestTermsAndConditionsQuery.LatestTermsAndConditions(
        id = id!!,
        contents = contents!!
      )
    }

    /**
     * Writes id through the same HashID adapter used for reading, so a custom scalar mapping
     * applies in both directions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LatestTermsAndConditionsQuery.LatestTermsAndConditions) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("contents")
      StringAdapter.toJson(writer, customScalarAdapters, value.contents)
    }
  }
}
