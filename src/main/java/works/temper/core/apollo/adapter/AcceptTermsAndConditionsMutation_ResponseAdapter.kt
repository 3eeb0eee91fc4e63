/*
 * Converts the JSON response of the accept-terms mutation into
 * AcceptTermsAndConditionsMutation.Data and back. Data reads the single top-level field and passes
 * its object to the AcceptTermsAndConditions adapter, which reads the id through the adapter
 * registered for the HashID scalar in customScalarAdapters.
 */
package works.temper.core.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import works.temper.core.apollo.AcceptTermsAndConditionsMutation
import works.temper.core.apollo.type.HashID

public object AcceptTermsAndConditionsMutation_ResponseAdapter {
  public object Data : Adapter<AcceptTermsAndConditionsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("acceptTermsAndConditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptTermsAndConditionsMutation.Data {
      var _acceptTermsAndConditions: AcceptTermsAndConditionsMutation.AcceptTermsAndConditions? =
          null
      // The loop reads field names until selectName returns an index outside RESPONSE_NAMES; index
      // 0 is the only field kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptTermsAndConditions =
              AcceptTermsAndConditions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If acceptTermsAndConditions is missing or null in the response, the !! throws a
      // NullPointerException instead of building a Data with no value.
      return AcceptTermsAndConditionsMutation.Data(
        acceptTermsAndConditions = _acceptTermsAndConditions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AcceptTermsAndConditionsMutation.Data,
    ) {
      // Only the field name and value are written here; obj() on the nested adapter writes the
      // braces of the inner object.
      writer.name("acceptTermsAndConditions")
      AcceptTermsAndConditions.obj().toJson(writer, customScalarAdapters,
          value.acceptTermsAndConditions)
    }
  }

  public object AcceptTermsAndConditions : Adapter<AcceptTermsAndConditionsMutation.AcceptTermsAndConditions> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptTermsAndConditionsMutation.AcceptTermsAndConditions {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is declared as the HashID scalar but held as a String, so it is read through
          // the adapter that customScalarAdapters maps to HashID.type. toJson uses the same
          // adapter, so a round trip keeps the same form.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(HashID.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AcceptTermsAndConditionsMutation.AcceptTermsAndConditions(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AcceptTermsAndConditionsMutation.AcceptTermsAndConditions,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(HashID.type).toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
