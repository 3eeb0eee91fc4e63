package works.temper.quatavan.core.legacymodels.common

/** Whether a shift is the worker's own or one they substitute on. */
enum class ShiftStatus {
    ORIGINAL,
    SUBSTITUTED,
}
