/*
 * Converts a ContractorName to and from a JSON object with one required string field, "name".
 * fromJson reads the fields of an object the caller has already opened, and toJson writes only the
 * name/value pair, so the caller supplies the braces.
 */
package app.graphql.adapters

import app.graphql.ContractorName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryNameAdapter : Adapter<ContractorName>{
    val FIELD_NAMES  = listOf(
       "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractorName {
        var name: String?= null

        while(true){
            // The else branch runs once selectName reports no further listed key. A missing "name"
            // then makes name!! throw NullPointerException.
            when (reader.selectName(FIELD_NAMES)){
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return ContractorName(
                    name!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractorName) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

    }


}
