/*
 * Each constant pairs with its API string in value. The name is that string in upper case; for
 * example, "dismissed" goes with DISMISSED.
 */
package works.temper.quatavan.core.data.noShow

/**
 * value is the response_subtype of one response in the no-show details.
 */
enum class NoShowDisputeResponseType(val value: String) {
    DECISION_INITIATED_BY_CLIENT("decision_initiated_by_client"),
    DISPUTE_INITIATED_BY_WORKER("dispute_initiated_by_worker"),
    DECISION_DISPUTED_BY_WORKER("decision_disputed_by_worker"),
    SELF_DECLARED_BY_WORKER("self_declared_by_worker"),
    ACCEPTANCE_BY_WORKER("acceptance_by_worker"),
    FINAL_DECISION_BY_CLIENT("final_decision_by_client"),
    OVERDUE_DISMISSED("overdue_dismissed"),
    DISMISSED("dismissed"),
}
