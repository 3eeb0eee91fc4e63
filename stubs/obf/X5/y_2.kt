// Stand-in: Apollo 3's Query under its obfuscated name (a = adapter, b = serializeVariables,
// c = id, d = document).
package X5

import b6.f_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

interface y_2 : Query<Query.Data> {
    fun a(): t_2
    fun b(writer: f_2, customScalarAdapters: CustomScalarAdapters)
    fun c(): String
    fun d(): String

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Query.Data> = a() as Adapter<Query.Data>

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        b(f_2.of(writer), customScalarAdapters)

    override fun id(): String = c()
    override fun document(): String = d()
    /**
     * A fixed "data" field of type Query with no selections, unlike a generated operation, whose
     * root field carries its selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
