/*
 * Maps ContactPerson to and from an object with name and phone, both passed through X5.c_2.a and
 * written in that order.
 */
package app.graphql.adapters

import app.graphql.ContactPerson
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [ContactPerson].
 */
object NameAndPhoneAdapter : X5.a_2<ContactPerson> {
    val RESPONSE_KEYS = listOf("name", "phone")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactPerson,
    ) {
        writer.Y0("name")
        X5.c_2.a.a(writer, customScalarAdapters, value.name)

        writer.Y0("phone")
        X5.c_2.a.a(writer, customScalarAdapters, value.phone)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): ContactPerson {
        var name: String? = null
        var phone: String? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                // Branches 0 and 1 match the positions of name and phone in RESPONSE_KEYS.
                0 -> name = X5.c_2.a.b(reader, customScalarAdapters)
                1 -> phone = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both name and phone are required, so a missing one throws NullPointerException. A
        // duplicate key keeps its last value.
        return ContactPerson(
            name = name!!,
            phone = phone!!
        )
    }
}
