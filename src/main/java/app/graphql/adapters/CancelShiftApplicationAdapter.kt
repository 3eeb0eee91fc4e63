/*
 * Maps the one-field response {"cancelShiftApplication": boolean} to CancelShiftApplication and
 * writes it back under the same key. Both directions work on the object's members only, leaving
 * the braces to an obj() wrapper or the caller.
 */
package app.graphql.adapters

import app.graphql.CancelShiftApplication
import app.http.ActionListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [CancelShiftApplication][app.graphql.CancelShiftApplication].
 */
object CancelShiftApplicationAdapter : Adapter<CancelShiftApplication> {
    /**
     * selectName returns the index of the matched name in this list, so branch 0 in fromJson is
     * its first entry; any other result, including the end of the object, stops the loop.
     */
    val responseFields = ActionListFactory.listOf("cancelShiftApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CancelShiftApplication {
        var cancel: Boolean? = null
        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> cancel = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field leaves cancel null, and the !! then throws instead of building a partial
        // result.
        return CancelShiftApplication(cancel!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CancelShiftApplication,
    ) {
        writer.name("cancelShiftApplication")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelShiftApplication)
    }
}
