package works.temper.quatavan.core.navigation

/**
 * How the no show dispute flow ended, handed back to the screen that opened it.
 */
enum class NoShowDisputeFlowResult {
    REPORT_WAS_SENT,
}
