package singlebutton

import androidx.annotation.StringRes

/** What a shift list's single button does, with its label: load the next page of shifts. */
enum class ShiftsLoadMoreType(@StringRes val titleRes: Int) {
    LOAD_MORE(R.string.shifts_load_more)
}
