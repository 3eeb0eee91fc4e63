package works.temper.quatavan.core.legacymodels.common

import kotlinx.serialization.Serializable

/**
 * How a shift stands for the worker; a shift model that is read without one is ORIGINAL.
 */
@Serializable
enum class ShiftStatus {
    ORIGINAL
}
