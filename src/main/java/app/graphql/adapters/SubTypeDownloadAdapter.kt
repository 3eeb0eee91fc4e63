/*
 * Converts a document object with a nested sub_type object and a download_url string into
 * Document2 and back. The sub_type object goes to NamedItemAdapter through obj(false), while
 * download_url is a plain string read and written by StringAdapter.
 */
package app.graphql.adapters

import app.graphql.Document2
import app.graphql.SubType
import app.http.ActionListFactory as ListFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubTypeDownloadAdapter : Adapter<Document2> {

    /**
     * This order sets the indices in fromJson: 0 is sub_type and 1 is download_url.
     */
    val responseNames: List<String> = ListFactory.of("sub_type", "download_url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Document2) {
        writer.name("sub_type")
        NamedItemAdapter.obj(false).toJson(writer, customScalarAdapters, value.subType)
        writer.name("download_url")
        StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Document2 {
        var subType: SubType? = null
        var downloadUrl: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> subType = NamedItemAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Both fields are required: a response missing either makes the matching !! throw
        // NullPointerException.
        return Document2(subType!!, downloadUrl!!)
    }

}
