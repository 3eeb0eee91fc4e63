/*
 * Which of three no-show dispute flows applies: report, respond or review.
 */
package works.temper.quatavan.core.data.noShow

enum class NoShowDisputeMode {
    FREEFLEXER_REPORTS_NO_SHOW,
    RESPOND_TO_CLIENT_CLAIM,
    REVIEW_DISPUTE,
}
