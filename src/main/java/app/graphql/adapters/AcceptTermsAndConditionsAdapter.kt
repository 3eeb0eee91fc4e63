/*
 * Parses and writes the data of a response whose only root field is acceptTermsAndConditions. The
 * field's object is handed to IdAdapter2 through an unbuffered obj wrapper. fromJson collects the
 * field while the name loop matches, then builds the data class, and toJson writes the same single
 * name and value.
 */
package app.graphql.adapters

import app.graphql.AcceptTermsAndConditions
import app.graphql.AcceptTermsAndConditionsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AcceptTermsAndConditionsAdapter : Adapter<AcceptTermsAndConditionsData> {
  val RESPONSE_NAMES: List<String> = listOf("acceptTermsAndConditions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptTermsAndConditionsData {
    var acceptTermsAndConditions: AcceptTermsAndConditions? = null
    while (true) {
      // selectName gives the index of the next listed name, and any other result ends the loop, so
      // a repeated field keeps only its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> acceptTermsAndConditions = IdAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the loop never saw acceptTermsAndConditions, the !! fails with NullPointerException
    // rather than returning partial data.
    return AcceptTermsAndConditionsData(acceptTermsAndConditions!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptTermsAndConditionsData) {
    writer.name("acceptTermsAndConditions")
    IdAdapter2.obj(false).toJson(writer, customScalarAdapters, value.acceptTermsAndConditions)
  }
}
