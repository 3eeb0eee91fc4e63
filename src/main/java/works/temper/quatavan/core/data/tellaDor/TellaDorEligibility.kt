/*
 * An eligibility result whose fields are all nullable, so any of them may be absent.
 */
package works.temper.quatavan.core.data.tellaDor

data class TellaDorEligibility(
    val missingDocument: String?,
    val invalidDocument: String?,
    val documentFeedback: List<Int>?
)
