/*
 * Converts a paged result of shift matches into PendingShiftsApplications. The data array is read
 * element by element with ShiftMatchAdapter and paginatorInfo with PageInfoAdapter, both wrapped
 * in obj(false) so each nested object's braces are handled for them. toJson mirrors this, writing
 * the data array before paginatorInfo.
 */
package app.graphql.adapters

import app.graphql.PaginatorPosition
import app.graphql.PendingShiftsApplications
import app.graphql.ShiftMatch
import app.util.collections.ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PagedShiftsAdapter : Adapter<PendingShiftsApplications> {

    val responseNames: List<String> = ListFactory.of("data", "paginatorInfo")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingShiftsApplications) {
        writer.name("data")
        // run makes the wrapped ShiftMatchAdapter the receiver, so toJson inside the loop calls
        // that adapter rather than this object's own toJson.
        ShiftMatchAdapter.obj(false).run {
            writer.beginArray()
            for (el in value.data) toJson(writer, customScalarAdapters, el)
            writer.endArray()
        }
        writer.name("paginatorInfo")
        PageInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.paginatorInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingShiftsApplications {
        var data: MutableList<ShiftMatch>? = null
        var paginatorInfo: PaginatorPosition? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> data = ShiftMatchAdapter.obj(false).run {
                    reader.beginArray()
                    // Elements are added until hasNext is false, so [] gives an empty list rather
                    // than null, which still passes the check below.
                    mutableListOf<ShiftMatch>().apply { while (reader.hasNext()) add(fromJson(reader, customScalarAdapters)) }.also { reader.endArray() }
                }
                1 -> paginatorInfo = PageInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Both fields are required: a missing one makes its !! throw.
        return PendingShiftsApplications(data!!, paginatorInfo!!)
    }
}
