/*
 * Maps Contractor to and from an object holding an id and a name, written in that order. The id
 * passes through what customScalarAdapters returns for HashIdAdapter.type, and the name uses
 * X5.c_2.a.
 */
package app.graphql.adapters

import X5.e
import app.graphql.Contractor
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [Contractor].
 */
object IdNameAdapter : X5.a_2<Contractor> {
    val RESPONSE_KEYS = listOf(
        "id",
        "name",
    )

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: Contractor,
    ) {
        writer.Y0("id")
        customScalarAdapters.e<String>(HashIdAdapter.type).a(writer, customScalarAdapters, value.id)
        writer.Y0("name")
        X5.c_2.a.a(writer, customScalarAdapters, value.name)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): Contractor {
        var id: String? = null
        var name: String? = null

        // Keys are taken until the call returns something other than 0 or 1. A repeated key
        // overwrites the earlier value.
        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                0 -> id = customScalarAdapters.e<String>(HashIdAdapter.type).b(reader, customScalarAdapters)
                1 -> name = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either key never arrived, !! throws NullPointerException.
        return Contractor(
            id = id!!,
            name = name!!
        )
    }
}
