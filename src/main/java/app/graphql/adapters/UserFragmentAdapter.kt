/*
 * Maps Me, whose branch is chosen by __typename: User carries name and id, and MissingStep carries
 * url. Writing emits __typename, then the fields of each non-null branch through NameIdAdapter or
 * UrlAdapter. Reading takes __typename and rejects a response without it. For each matching
 * branch, it then calls reader.O0() before that branch's reader.
 */
package app.graphql.adapters

import app.graphql.Me
import app.graphql.OnMissingStep
import app.graphql.OnUser
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * An adapter for [Me].
 */
object UserFragmentAdapter : X5.a_2<Me> {
    val RESPONSE_KEYS = listOf("__typename")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: Me,
    ) {
        writer.Y0("__typename")
        X5.c_2.a.a(writer, customScalarAdapters, value.__typename)

        // A null branch writes nothing, so a Me with both branches null writes only __typename.
        value.onUser?.let { NameIdAdapter.writeTo(writer, customScalarAdapters, it) }
        value.onMissingStep?.let { UrlAdapter.writeTo(writer, customScalarAdapters, it) }
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): Me {
        var typename_: String? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                0 -> typename_ = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename_ == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onUser: OnUser? = null
        var onMissingStep: OnMissingStep? = null
        // "User" fills onUser and leaves onMissingStep null, and "MissingStep" does the reverse.
        // Any other name leaves both null, but the result still carries that name.
        if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), typename_, customScalarAdapters.adapterContext, null)) {
            reader.O0()
            onUser = NameIdAdapter.readFrom(reader, customScalarAdapters)
        }
        if (possibleTypes("MissingStep").evaluate(customScalarAdapters.adapterContext.variables(), typename_, customScalarAdapters.adapterContext, null)) {
            reader.O0()
            onMissingStep = UrlAdapter.readFrom(reader, customScalarAdapters)
        }

        return Me(
            __typename = typename_,
            onUser = onUser,
            onMissingStep = onMissingStep
        )
    }
}
