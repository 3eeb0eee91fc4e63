package works.temper.userscreens.data.model

/**
 * validationId is nullable and mutable. IxsafenTokenMapper always leaves it null.
 */
data class IxsafenToken(
    var validationId: String?,
    val token: String
)
