/*
 * Maps Document to and from an object with download_url and sub_type; sub_type goes through the
 * wrapper built around NameAdapter2.
 */
package app.graphql.adapters

import app.graphql.Document
import app.graphql.SubType2
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [Document].
 */
object DownloadInfoAdapter : X5.a_2<Document> {
    val RESPONSE_KEYS = listOf("download_url", "sub_type")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: Document,
    ) {
        writer.Y0("download_url")
        X5.c_2.a.a(writer, customScalarAdapters, value.downloadUrl)
        writer.Y0("sub_type")
        X5.c_2.b(NameAdapter2, false).a(writer, customScalarAdapters, value.subType)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): Document {
        var downloadUrl: String? = null
        var subType: SubType2? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                0 -> downloadUrl = X5.c_2.a.b(reader, customScalarAdapters)
                // Each branch number matches the key's position in RESPONSE_KEYS, so reordering
                // that list without renumbering these branches mixes up the fields.
                1 -> subType = X5.c_2.b(NameAdapter2, false).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, and a response lacking either key throws NullPointerException
        // here. A key seen twice keeps its last value.
        return Document(
            downloadUrl = downloadUrl!!,
            subType = subType!!
        )
    }
}
