// Stand-in: Apollo 3's JsonReader under the obfuscated name the decompiled adapters use
// (M0 = selectName, O0 = rewind, u/t = beginArray/endArray); hands on to the real reader.
package b6

import com.apollographql.apollo3.api.json.JsonReader

class e_2(private val reader: JsonReader) : JsonReader by reader {
    fun M0(names: List<String>): Int = reader.selectName(names)
    fun O0() = reader.rewind()
    fun u(): JsonReader = reader.beginArray()
    fun t(): JsonReader = reader.endArray()

    companion object {
        fun of(reader: JsonReader): e_2 = reader as? e_2 ?: e_2(reader)
    }
}
