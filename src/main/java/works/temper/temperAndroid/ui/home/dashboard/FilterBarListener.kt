package works.temper.temperAndroid.ui.home.dashboard

import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod

/** Told which status bubble of the filter bar was tapped, in which period and at which position. */
interface FilterBarListener {
    fun onSelectStatusOnTimePeriod(status: ShiftStatusDataModel, period: FilterBarTimePeriod, position: Int)
}
