package works.temper.freeflex.core.legacymodels

import kotlinx.serialization.Serializable

/**
 * Which shifts the dashboard's filter bar shows: those still to come or those already past.
 */
@Serializable
enum class FilterBarTimePeriod {
    FUTURE,
    PAST
}
