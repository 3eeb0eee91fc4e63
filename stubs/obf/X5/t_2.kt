// Stand-in: the object adapter an obfuscated operation's a() (adapter()) returns; X5.c_2.b makes it.
package X5

import b6.e_2
import b6.f_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

open class t_2(private val adapter: Adapter<*>) : Adapter<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        (adapter as Adapter<Any?>).toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
        adapter.fromJson(reader, customScalarAdapters)

    class Obj<T> private constructor(private val objAdapter: Adapter<T>) : t_2(objAdapter) {
        constructor(adapter: Adapter<T>, buffered: Boolean) : this(adapter.obj(buffered))

        fun a(writer: f_2, customScalarAdapters: CustomScalarAdapters, value: T) =
            objAdapter.toJson(writer, customScalarAdapters, value)

        fun b(reader: e_2, customScalarAdapters: CustomScalarAdapters): T =
            objAdapter.fromJson(reader, customScalarAdapters)
    }
}
