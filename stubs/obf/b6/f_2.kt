// Stand-in: Apollo 3's JsonWriter under the obfuscated name the decompiled adapters use
// (Y0 = name, u/t = beginArray/endArray); hands on to the real writer.
package b6

import com.apollographql.apollo3.api.json.JsonWriter

class f_2(private val writer: JsonWriter) : JsonWriter by writer {
    fun Y0(name: String): JsonWriter = writer.name(name)
    fun u(): JsonWriter = writer.beginArray()
    fun t(): JsonWriter = writer.endArray()

    companion object {
        fun of(writer: JsonWriter): f_2 = writer as? f_2 ?: f_2(writer)
    }
}
