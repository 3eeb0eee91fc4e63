/*
 * Reads an object that carries "__typename" alongside its money fields and produces a Category
 * holding the typename and a money value parsed by AppearanceModelCompanion. toJson writes
 * "currency" and "amount" into the same object next to "__typename", rather than nesting them.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NetEarningsAdapter: Adapter<Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The money fields live in the same object, so read it again from the start
        reader.rewind()
        // rewind works only on a reader that has buffered the object, which is why
        // PlanningMatchAdapter wraps this adapter with obj(true). After the rewind, the second
        // parser sees the object's fields from the start.
        val money = AppearanceModelCompanion.fromJson(reader, customScalarAdapters)

        // A missing "__typename" throws here.
        return Category(typename!!, money)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val money = value.money
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, money.currency)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, money.amount)
    }
    val RESPONSE_NAMES = listOf("__typename")
}
