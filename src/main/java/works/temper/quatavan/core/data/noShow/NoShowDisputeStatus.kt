package works.temper.quatavan.core.data.noShow

/**
 * value is the status string of the no-show details response.
 */
enum class NoShowDisputeStatus(val value: String) {
    AWAITING_CLIENT_RESPONSE("awaiting_client_response"),
    AWAITING_WORKER_RESPONSE("awaiting_worker_response"),
    COMPLETED("completed"),
}
