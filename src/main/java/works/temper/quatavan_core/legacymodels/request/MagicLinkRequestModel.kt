package works.temper.quatavan_core.legacymodels.request

/**
 * Request for the login link
 */
data class MagicLinkRequestModel(val email: String)
