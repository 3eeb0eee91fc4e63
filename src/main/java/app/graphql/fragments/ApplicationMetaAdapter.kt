/*
 * Turns the fragment's single url field into ApplicationMeta and back, through static readFrom and
 * writeTo methods.
 */
package app.graphql.fragments

import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Reads and writes the fields of MissingStepFragment ([ApplicationMeta]); __typename is left to the
 * enclosing adapter.
 */
object ApplicationMetaAdapter {
    val RESPONSE_KEYS = listOf("url")

    @JvmStatic
    fun readFrom(reader: b6.e_2, customScalarAdapters: CustomScalarAdapters): ApplicationMeta {
        var url: String? = null
        while (true) {
            // The loop runs until the call returns something other than 0, and a later 0
            // overwrites url.
            when (reader.M0(RESPONSE_KEYS)) {
                0 -> url = X5.c_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // This throws NullPointerException if the loop ended without ever setting url.
        return ApplicationMeta(url!!)
    }

    @JvmStatic
    fun writeTo(writer: b6.f_2, customScalarAdapters: CustomScalarAdapters, value: ApplicationMeta) {
        writer.Y0("url")
        X5.c_2.a.a(writer, customScalarAdapters, value.url)
    }
}
