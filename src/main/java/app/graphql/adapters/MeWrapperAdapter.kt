/*
 * Maps MeData to and from an object whose only key, me, is delegated to UserFragmentAdapter, which
 * picks the User or MissingStep branch.
 */
package app.graphql.adapters

import app.graphql.Me
import app.graphql.MeData
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [MeData].
 */
object MeWrapperAdapter : X5.a_2<MeData> {
    val RESPONSE_KEYS = listOf("me")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: MeData,
    ) {
        writer.Y0("me")
        // The flag here is true, unlike the false passed for nested adapters in the sibling files.
        // The read path below uses the same arguments.
        X5.c_2.b(UserFragmentAdapter, true).a(writer, customScalarAdapters, value.me)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): MeData {
        var me: Me? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                0 -> me = X5.c_2.b(UserFragmentAdapter, true).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // me is required, and its absence ends in a NullPointerException.
        return MeData(
            me = me!!
        )
    }
}
