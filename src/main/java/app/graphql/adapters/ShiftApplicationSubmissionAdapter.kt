/*
 * Reads and writes a response whose shiftApplicationSubmission field is a list, producing
 * ShiftApplicationSubmissions backed by an ArrayList of ShiftApplicationSubmission items, imported
 * as ShiftBlock. Each item goes to ShiftBlockAdapter wrapped by obj(false), so each element's
 * braces are handled one at a time.
 */
package app.graphql.adapters

import app.graphql.ShiftApplicationSubmissions
import app.graphql.ShiftApplicationSubmission as ShiftBlock
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ShiftApplicationSubmissionAdapter : Adapter<ShiftApplicationSubmissions> {

    val responseNames = ActionListFactory.of("shiftApplicationSubmission")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftApplicationSubmissions) {
        writer.name("shiftApplicationSubmission")
        // run makes the wrapped ShiftBlockAdapter the receiver, so toJson in the loop writes one
        // item object, not this whole response.
        ShiftBlockAdapter.obj(false).run {
            writer.beginArray()
            for (item in value.shiftApplicationSubmission) toJson(writer, customScalarAdapters, item as ShiftBlock)
            writer.endArray()
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftApplicationSubmissions {
        var shiftApplicationSubmission: ArrayList<ShiftBlock>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> shiftApplicationSubmission = ShiftBlockAdapter.obj(false).run {
                    reader.beginArray()
                    // Items are collected until hasNext reports the end of the array, so an empty
                    // array gives an empty list rather than null.
                    ArrayList<ShiftBlock>().apply { while (reader.hasNext()) add(fromJson(reader, customScalarAdapters)) }.also { reader.endArray() }
                }
                else -> break
            }
        }
        return ShiftApplicationSubmissions(shiftApplicationSubmission!!)

    }

}
