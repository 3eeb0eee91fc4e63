/*
 * Maps MatchData to and from an object keyed by match. Its single nested field is delegated to
 * ShiftApplicationAdapter through X5.c_2.b with false.
 */
package app.graphql.adapters

import app.graphql.Match2
import app.graphql.MatchData
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [MatchData].
 */
object MatchAdapter : X5.a_2<MatchData> {
    val RESPONSE_KEYS = listOf("match")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchData,
    ) {
        writer.Y0("match")
        X5.c_2.b(ShiftApplicationAdapter, false).a(writer, customScalarAdapters, value.match)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): MatchData {
        var match: Match2? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                // The wrapper is built with the same arguments as on the write path, so both
                // directions use the same nested adapter.
                0 -> match = X5.c_2.b(ShiftApplicationAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without match throws NullPointerException here.
        return MatchData(
            match = match!!
        )
    }
}
