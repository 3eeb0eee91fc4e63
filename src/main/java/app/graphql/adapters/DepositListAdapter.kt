/*
 * Converts between NoShowMatchesWithFine and a JSON object holding an id and an array of deposit
 * objects. fromJson walks the array by hand and hands each element to DepositAdapter wrapped by
 * obj(), so each element's braces are consumed around its fields. toJson mirrors this, emitting
 * the id and then the array in list order.
 */
package app.graphql.adapters

import app.graphql.Deposit
import app.graphql.NoShowMatchesWithFine
import app.graphql.scalars.hashIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.ArrayList

object DepositListAdapter : Adapter<NoShowMatchesWithFine> {

    val RESPONSE_NAMES = listOf(
        "id",
        "deposits"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoShowMatchesWithFine {
        var id: String? = null
        var deposits: ArrayList<Deposit>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).fromJson(reader, customScalarAdapters)
                1 -> {
                    deposits = DepositAdapter.obj(false).let { adapter ->
                        reader.beginArray()
                        ArrayList<Deposit>().apply {
                            while (reader.hasNext()) {
                                add(adapter.fromJson(reader, customScalarAdapters))
                            }
                            // endArray must follow the last element so that the reader sits at the
                            // next key when selectName runs again.
                            reader.endArray()
                        }
                    }
                }
                else -> break@loop
            }
        }
        // Both id and deposits must appear in the object, or !! throws.
        return NoShowMatchesWithFine(id!!, deposits!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoShowMatchesWithFine) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(hashIdAdapter).toJson(writer, customScalarAdapters, value.id)
        writer.name("deposits")
        DepositAdapter.obj(false).let { adapter ->
            writer.beginArray()
            value.deposits.forEach {
                adapter.toJson(writer, customScalarAdapters, it as Deposit)
            }
            writer.endArray()
        }
    }
}
