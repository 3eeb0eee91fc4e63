/*
 * String constants for the AuthPayload, MagicLinkSent and MissingStep type names.
 */
package works.temper.quatavan.core.apollo

object TypeName {
    const val login = "AuthPayload"
    const val magicLink = "MagicLinkSent"
    const val missingStep = "MissingStep"
}
