// Stand-in: Apollo 3's Adapter under its obfuscated name (a = toJson, b = fromJson), so that the
// decompiled adapters are real Apollo adapters.
package X5

import b6.e_2
import b6.f_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

interface a_2<T> : Adapter<T> {
    fun a(writer: f_2, customScalarAdapters: CustomScalarAdapters, value: T)
    fun b(reader: e_2, customScalarAdapters: CustomScalarAdapters): T

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        a(f_2.of(writer), customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        b(e_2.of(reader), customScalarAdapters)

    /** Wraps a real Apollo adapter. */
    class Of<T>(private val adapter: Adapter<T>) : a_2<T> {
        override fun a(writer: f_2, customScalarAdapters: CustomScalarAdapters, value: T) =
            adapter.toJson(writer, customScalarAdapters, value)

        override fun b(reader: e_2, customScalarAdapters: CustomScalarAdapters): T =
            adapter.fromJson(reader, customScalarAdapters)
    }
}

/** CustomScalarAdapters.responseAdapterFor under its obfuscated name. */
fun <T : Any> com.apollographql.apollo3.api.CustomScalarAdapters.e(type: com.apollographql.apollo3.api.CustomScalarType): a_2<T> =
    a_2.Of(responseAdapterFor<T>(type))
