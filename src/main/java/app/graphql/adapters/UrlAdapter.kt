/*
 * Reads and writes the url field of the MissingStep branch through static companion functions.
 * UserFragmentAdapter calls them once __typename selects that branch.
 */
package app.graphql.adapters

import app.graphql.OnMissingStep
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Reads and writes the fields of [OnMissingStep].
 */
abstract class UrlAdapter : X5.a_2<OnMissingStep> {
    companion object {
        val RESPONSE_KEYS = listOf("url")

        /**
         * The loop takes only url, and a branch without it throws NullPointerException at url!!.
         */
        @JvmStatic
        fun readFrom(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): OnMissingStep {
            var url: String? = null

            while (true) {
                when (reader.M0(RESPONSE_KEYS)) {
                    0 -> url = X5.c_2.a.b(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnMissingStep(
                url = url!!
            )
        }

        /**
         * Writes only the url key and its value. UserFragmentAdapter calls this after writing
         * __typename, so url follows that key.
         */
        @JvmStatic
        fun writeTo(
            writer: b6.f_2,
            customScalarAdapters: CustomScalarAdapters,
            value: OnMissingStep,
        ) {
            writer.Y0("url")
            X5.c_2.a.a(writer, customScalarAdapters, value.url)
        }
    }
}
