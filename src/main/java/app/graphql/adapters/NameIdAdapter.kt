/*
 * Reads and writes the User branch fields, name and id, through static companion functions, since
 * the class itself is abstract. UserFragmentAdapter calls them after choosing the User branch.
 * name comes before id both in RESPONSE_KEYS and in the write order.
 */
package app.graphql.adapters

import X5.e
import app.graphql.OnUser
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Reads and writes the fields of [OnUser].
 */
abstract class NameIdAdapter : X5.a_2<OnUser> {
    companion object {
        val RESPONSE_KEYS = listOf("name", "id")

        /**
         * Reads only name and id, stopping once the call yields neither 0 nor 1. Both are
         * required, and a missing one throws NullPointerException at the !! below.
         */
        @JvmStatic
        fun readFrom(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): OnUser {
            var name: String? = null
            var id2: String? = null

            while (true) {
                when (reader.M0(RESPONSE_KEYS)) {
                    0 -> name = X5.c_2.a.b(reader, customScalarAdapters)
                    1 -> id2 = customScalarAdapters.e<String>(HashIdAdapter.type).b(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnUser(
                name = name!!,
                id = id2!!
            )
        }

        /**
         * Writes the fields of [OnUser] to [writer] without opening or closing a JSON object.
         */
        @JvmStatic
        fun writeTo(
            writer: b6.f_2,
            customScalarAdapters: CustomScalarAdapters,
            value: OnUser,
        ) {
            writer.Y0("name")
            X5.c_2.a.a(writer, customScalarAdapters, value.name)

            writer.Y0("id")
            // The id goes through what customScalarAdapters returns for HashIdAdapter.type,
            // matching the read path in readFrom.
            customScalarAdapters.e<String>(HashIdAdapter.type).a(writer, customScalarAdapters, value.id)

        }
    }
}
