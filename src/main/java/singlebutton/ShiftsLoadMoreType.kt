package singlebutton

/** What a shift list's single button does: load the next page of shifts. */
enum class ShiftsLoadMoreType {
    LOAD_MORE
}
