/*
 * The dashboard screen reaches its view model only through this interface. The MutableLiveData
 * properties are what it observes (the shift page, reminders, progress states, slogan, bubble
 * refreshes). The plain lists and strings hold filter state it reads and sets directly. The
 * functions are its requests for loading, paging and marking reminders.
 */
package works.temper.temperAndroid.ui.home.dashboard

import androidx.lifecycle.MutableLiveData
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod
import works.temper.freeflex_core.legacymodels.response.ValtaVoResponseModel
import works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel
import works.temper.temperAndroid.apiservices.State

/** What the dashboard screen reads and asks of its view model. */
interface DashboardViewModelInterface {
    var selectedTimePeriod: MutableLiveData<FilterBarTimePeriod>
    var selectedFutureBubble: String
    var selectedPastBubble: String
    var userShiftsModel: MutableLiveData<ValtaVoResponseModel>
    var mActionsAndReminders: MutableLiveData<ArrayList<ActionsAndRemindersResponseModel.ActionAndReminder>>
    var futureShiftStatusList: ArrayList<ShiftStatusDataModel>
    var pastShiftStatusList: ArrayList<ShiftStatusDataModel>
    /**
     * These rows mix month headers and shifts, in the form ShiftCardListAdapter draws them.
     */
    var modifiedShiftsList: ArrayList<BaseShiftModel>
    var isRefreshBubbles: MutableLiveData<Boolean>
    var progressState: MutableLiveData<State>
    var onActionAndReminderProgress: MutableLiveData<State>
    var mFreeFlexerSlogan: MutableLiveData<String>

    fun changeSelectedTimePeriod()
    /**
     * Takes the same status and period that FilterBarListener reports, without the bubble's
     * position.
     */
    fun changeSelectedStatusOnTimePeriod(status: ShiftStatusDataModel, period: FilterBarTimePeriod)
    fun loadNextShifts()
    fun getActionsAndReminders()
    fun getUserMatcherShifts(params: HashMap<String, String>, isLoadMore: Boolean)
    fun getUserTotalShiftCount()
    fun markReminderAsRead(actionOrReminder: ActionsAndRemindersResponseModel.ActionAndReminder)
    fun getSlogan()
}
