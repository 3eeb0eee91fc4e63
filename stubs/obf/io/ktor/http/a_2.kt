// Stand-in: Ktor's URL codecs under their obfuscated name, as code in compiled form calls them:
// g = encodeURLParameter (a path part with its slashes encoded).
package io.ktor.http

object a_2 {
    @JvmStatic
    fun g(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}
