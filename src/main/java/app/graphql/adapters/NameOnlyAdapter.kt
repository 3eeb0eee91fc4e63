/*
 * Maps ClothingRegulation to and from an object with a single name field; its code mirrors
 * NameAdapter for a different type.
 */
package app.graphql.adapters

import app.graphql.ClothingRegulation
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [ClothingRegulation].
 */
object NameOnlyAdapter : X5.a_2<ClothingRegulation> {
    val RESPONSE_KEYS = listOf("name")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: ClothingRegulation,
    ) {
        writer.Y0("name")
        X5.c_2.a.a(writer, customScalarAdapters, value.name)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): ClothingRegulation {
        var name: String? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                // Only result 0 assigns name, and any other result ends the loop.
                0 -> name = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing name throws NullPointerException here instead of producing a
        // ClothingRegulation with no name.
        return ClothingRegulation(
            name = name!!
        )
    }
}
