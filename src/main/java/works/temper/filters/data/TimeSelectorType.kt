package works.temper.filters.data

/** Which time of a shift the filter's time selector sets. */
enum class TimeSelectorType {
    START_TIME,
}
