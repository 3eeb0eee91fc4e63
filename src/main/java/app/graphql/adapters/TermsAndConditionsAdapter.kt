/*
 * Maps LatestTermsAndConditionsData, the holder of a latestTermsAndConditions object, and
 * delegates that nested object to IdContentsAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.LatestTermsAndConditions
import app.graphql.LatestTermsAndConditionsData
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * An adapter for [LatestTermsAndConditionsData].
 */
object TermsAndConditionsAdapter : X5.a_2<LatestTermsAndConditionsData> {
    val RESPONSE_KEYS = listOf("latestTermsAndConditions")

    override fun a(
        writer: b6.f_2,
        customScalarAdapters: CustomScalarAdapters,
        value: LatestTermsAndConditionsData,
    ) {
        writer.Y0("latestTermsAndConditions")
        // The same wrapper arguments, IdContentsAdapter and false, appear in the read loop. Change
        // them together, or writing and reading will disagree.
        X5.c_2.b(IdContentsAdapter, false).a(writer, customScalarAdapters, value.latestTermsAndConditions)
    }

    override fun b(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): LatestTermsAndConditionsData {
        var latestTermsAndConditions: LatestTermsAndConditions? = null

        while (true) {
            when (reader.M0(RESPONSE_KEYS)) {
                0 -> latestTermsAndConditions = X5.c_2.b(IdContentsAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response lacks latestTermsAndConditions, !! throws NullPointerException rather
        // than returning data with no terms.
        return LatestTermsAndConditionsData(
            latestTermsAndConditions = latestTermsAndConditions!!
        )
    }
}
