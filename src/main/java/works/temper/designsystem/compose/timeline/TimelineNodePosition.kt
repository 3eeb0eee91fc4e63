package works.temper.designsystem.compose.timeline

/** Where a node stands in a timeline: every node but the last draws the line down to the next. */
enum class TimelineNodePosition {
    FIRST,
    MIDDLE,
    LAST,
}
