/*
 * Maps LatestTermsAndConditions to and from an object with id and contents, writing them in that
 * order. The id goes through what customScalarAdapters returns for HashIdAdapter.type, so both
 * reading and writing the id depend on what the CustomScalarAdapters passed in holds for that
 * type. contents uses X5.c_2.a.
 */
package app.graphql.adapters

import X5.e
import app.graphql.LatestTermsAndConditions
import app.graphql.scalars.HashIdAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [LatestTermsAndConditions].
 */
object IdContentsAdapter : X5.a_2<LatestTermsAndConditions> {
    val RESPONSE_KEYS = listOf(
        "id",
        "contents",
    )

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: LatestTermsAndConditions,
    ) {
        writer.Y0("id")
        customScalarAdapters.e<String>(HashIdAdapter.type).a(writer, customScalarAdapters, value.id)
        writer.Y0("contents")
        X5.c_2.a.a(writer, customScalarAdapters, value.contents)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): LatestTermsAndConditions {
        var id: String? = null
        var contents: String? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                // This uses the same lookup as the write path. Changing it on one side alone would
                // send written ids and read ids through different adapters.
                0 -> id = customScalarAdapters.e<String>(HashIdAdapter.type).b(reader, customScalarAdapters)
                1 -> contents = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or contents throws NullPointerException at the !! below.
        return LatestTermsAndConditions(
            id = id!!,
            contents = contents!!
        )
    }
}
