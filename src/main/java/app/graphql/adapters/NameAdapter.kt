/*
 * Maps Category to and from an object with a single name field.
 */
package app.graphql.adapters

import app.graphql.Category
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [Category].
 */
object NameAdapter : X5.a_2<Category> {
    val RESPONSE_KEYS = listOf("name")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: Category,
    ) {
        writer.Y0("name")
        X5.c_2.a.a(writer, customScalarAdapters, value.name)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): Category {
        var name: String? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                // Any result other than 0 ends the loop, so name is the only key taken.
                0 -> name = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A Category response without name throws NullPointerException here rather than returning
        // a null name.
        return Category(
            name = name!!
        )
    }
}
