/*
 * Backs the dashboard screen. It holds the chosen time period (future or past), the chosen status
 * bubble for each period and the counts shown on those bubbles, and it loads matched shifts,
 * actions and reminders, and a slogan through ApiCall. Changing the period or bubble and paging
 * all build a query with prepareRequestParams and pass it to getUserMatcherShifts. That method's
 * callback drops answers for a filter no longer selected, turns the rest into month headers and
 * shift rows in modifiedShiftsList, and updates one bubble count. getUserTotalShiftCount fills
 * every bubble count at once. Results reach the UI through LiveData, and progressState and
 * onActionAndReminderProgress report LOADING, DONE or ERROR.
 */
package works.temper.temperAndroid.ui.home.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod
import works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel
import works.temper.freeflex_core.legacymodels.response.ValtaVoResponseModel
import works.temper.quatavan.core.legacymodels.response.ShiftAggregateResponseModel
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.apiservices.ApiCall
import works.temper.temperAndroid.apiservices.ResponseCallBack
import works.temper.temperAndroid.apiservices.State
import works.temper.temperAndroid.ui.base.BaseAndroidViewModel
import works.temper.temperAndroid.utils.DateTimeUtils
import works.temper.temperAndroid.utils.SharedPref

class DashboardViewModel : BaseAndroidViewModel(), DashboardViewModelInterface {
    /**
     * Starts as FUTURE in init. prepareRequestParams and getUserMatcherShifts read it to choose
     * the bubble and time filters. Setting it does not reload anything; changeSelectedTimePeriod
     * must be called afterwards.
     */
    override var selectedTimePeriod = MutableLiveData<FilterBarTimePeriod>()

    /**
     * Status code of the chosen future bubble. It starts as "hired" to match the entry built with
     * isSelected = true below. It serves both as the filter key sent to the server and as the
     * value that future responses are checked against.
     */
    override var selectedFutureBubble = "hired"
    /**
     * Past-tab counterpart of selectedFutureBubble, starting as "cancelled" to match the
     * preselected entry in populatePastShiftStatusList.
     */
    override var selectedPastBubble = "cancelled"

    /**
     * Holds the last response accepted by getUserMatcherShifts. loadNextShifts reads its
     * pagination to find the next page.
     */
    override var userShiftsModel = MutableLiveData<ValtaVoResponseModel>()
    override var mActionsAndReminders =
        MutableLiveData<ArrayList<ActionsAndRemindersResponseModel.ActionAndReminder>>()
    /**
     * Built once at construction from string resources, so the labels do not change later. The
     * count on each entry is filled in by the updateBubblesTotalCount overloads.
     */
    override var futureShiftStatusList = populateFutureShiftStatusList()
    override var pastShiftStatusList = populatePastShiftStatusList()

    /**
     * Flat list of ShiftHeaderModel month headers and FormattedShiftModel rows, in server order.
     * It is not LiveData: observers learn it changed when userShiftsModel is set after the list is
     * rebuilt.
     */
    override var modifiedShiftsList: ArrayList<BaseShiftModel> = arrayListOf()

    /**
     * Set to true after any bubble count is written, so the view can redraw the bubbles. It starts
     * as false.
     */
    override var isRefreshBubbles = MutableLiveData<Boolean>()

    override var progressState = MutableLiveData<State>()
    override var onActionAndReminderProgress = MutableLiveData<State>()

    override var mFreeFlexerSlogan = MutableLiveData<String>()


    /**
     * Runs after the property initializers above, since Kotlin executes them in textual order. The
     * empty list gives observers a non-null value before the first reminders load.
     */
    init {

        this@DashboardViewModel.selectedTimePeriod.value = FilterBarTimePeriod.FUTURE
        this@DashboardViewModel.isRefreshBubbles.value = false
        mActionsAndReminders.value = arrayListOf()

    }

    /**
     * Each status code here has a matching case in the aggregate updateBubblesTotalCount, so every
     * future bubble receives a total.
     */
    private fun populateFutureShiftStatusList(): ArrayList<ShiftStatusDataModel> =
        arrayListOf(
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_hired),
                "hired", isSelected = true
            ),
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_applied),
                "applied"
            ),
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_cancelled),
                "cancelled"
            ),
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_substituted),
                "substituted"
            ),
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_surplus),
                "surplus"
            ),
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_rejected),
                "rejected"
            )
        )

    /**
     * The four past codes each have a case in the aggregate updateBubblesTotalCount. "cancelled"
     * and "substituted" read past-specific fields there, not the future ones.
     */
    private fun populatePastShiftStatusList(): ArrayList<ShiftStatusDataModel> =
        arrayListOf(
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_cancelled),
                "cancelled", isSelected = true
            ),
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_checkouts),
                "checkout_not_completed"
            ),
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_completed),
                "completed"
            ),
            ShiftStatusDataModel(
                (getApplication<TemperApplication>()).getString(R.string.status_substituted),
                "substituted"
            )
        )


    /**
     * Reloads page one for the current selectedTimePeriod. That period's bubble stays as it was
     * last chosen, because each period keeps its own selection.
     */
    override fun changeSelectedTimePeriod() {
        getUserMatcherShifts(prepareRequestParams(), false)
    }

    override fun changeSelectedStatusOnTimePeriod(
        status: ShiftStatusDataModel,
        period: FilterBarTimePeriod
    ) {

        /** send an event to analytics when filtering matches */

        TemperApplication.getInstance()!!.analyticsService.logEvent(
            "match_bubble_clicked", mapOf(
                "tab" to period.name,
                "status" to status.statusCode
            )
        )
        // Only the list for the given period changes, so switching tabs later restores that tab's
        // earlier bubble.
        when (period) {
            FilterBarTimePeriod.FUTURE -> {
                selectedFutureBubble = status.statusCode

                // Each entry is selected only if it equals status, which clears the previous
                // selection in this list.
                futureShiftStatusList.forEach { futureStatus -> futureStatus.isSelected = futureStatus == status }
            }
            FilterBarTimePeriod.PAST -> {
                selectedPastBubble = status.statusCode
                pastShiftStatusList.forEach { pastStatus -> pastStatus.isSelected = pastStatus == status }
            }

            else -> {
            }
        }
        // Passes isLoadMore = false, so the callback clears modifiedShiftsList before adding the
        // new first page.
        getUserMatcherShifts(prepareRequestParams(), false)

    }

    override fun loadNextShifts() {

        // Pagination comes from the last accepted response. For example, currentPage 2 with
        // totalPages 3 requests page 3, while currentPage 3 with totalPages 3 sends nothing.
        val currentPage = userShiftsModel.value!!.meta.pagination.currentPage
        val totalPage = userShiftsModel.value!!.meta.pagination.totalPages
        if (currentPage + 1 <= totalPage) {
            val newParamsMap = prepareRequestParams()
            // Adds a page number to the fixed query from prepareRequestParams, whose page size is
            // 50.
            newParamsMap["page[number]"] =
                (currentPage + 1).toString()

            // isLoadMore = true makes the callback append to modifiedShiftsList instead of
            // replacing it.
            getUserMatcherShifts(newParamsMap, true)
        }
    }

    override fun getActionsAndReminders() {
        ApiCall.getActionsAndReminders(object :
            ResponseCallBack<ActionsAndRemindersResponseModel> {
            override fun serviceResponse(serviceResponse: Response<ActionsAndRemindersResponseModel>) {
                // Uses the value setter, which LiveData allows only on the main thread, so this
                // callback must arrive there. The DONE state is posted instead.
                mActionsAndReminders.value = serviceResponse.body()!!.actions
                onActionAndReminderProgress.postValue(State.DONE)
            }

            override fun serviceFailed(message: String) {
                Timber.tag("serviceFailed").e(message)
                onActionAndReminderProgress.postValue(State.ERROR)
            }
        })
    }

    /**
     * The callback takes statusCode, period and isLoadMore from the response body, not from this
     * call's arguments, and compares them with the current selection.
     */
    override fun getUserMatcherShifts(params: HashMap<String, String>, isLoadMore: Boolean) {

        val selectedBubble =
            if (selectedTimePeriod.value == FilterBarTimePeriod.FUTURE) selectedFutureBubble else selectedPastBubble

        val userId = SharedPref.getString(
            "works.temper.temper_android.userId",
            "id"
        )

        // Only updateBubblesTotalCount sets DONE, on an accepted response. A response dropped by
        // the staleness check below leaves this state unchanged.
        progressState.value = State.LOADING
        ApiCall.getUserMatcherShifts(
            userId!!,
            params,
            selectedBubble,
            selectedTimePeriod.value!!,
            isLoadMore,
            object : ResponseCallBack<ValtaVoResponseModel> {
                override fun serviceResponse(serviceResponse: Response<ValtaVoResponseModel>) {
                    Timber.tag("serviceResponse").i(serviceResponse.body().toString())

                    val previousRequestStatusCode = serviceResponse.body()!!.statusCode
                    val previousRequestPeriod = serviceResponse.body()!!.period
                    val isLoadMoreRequest = serviceResponse.body()!!.isLoadMore

                    // Ignore responses that belong to a filter that is no longer selected
                    if ((selectedTimePeriod.value == previousRequestPeriod) &&
                        previousRequestStatusCode == if (previousRequestPeriod == FilterBarTimePeriod.FUTURE) selectedFutureBubble else selectedPastBubble
                    ) {
                        // Example: while the "hired" list is loading in FUTURE, the user taps
                        // "applied". When the hired response arrives, its statusCode "hired" no
                        // longer equals selectedFutureBubble "applied", so it is ignored.
                        if (!isLoadMoreRequest) {
                            // A fresh first page replaces the list. A load-more page is appended
                            // to it.
                            modifiedShiftsList.clear()
                        }
                        serviceResponse.body()?.let { shifts ->
                            shifts.data.forEachIndexed { index, formattedShiftModel ->
                                if (index == 0) {

                                    // The first item of each response always gets a header with
                                    // its month and year.
                                    modifiedShiftsList.add(
                                        ShiftHeaderModel(
                                            DateTimeUtils.convertDateToMonthYear(
                                                formattedShiftModel.shift.data.startAt
                                            )
                                        )
                                    )
                                } else {
                                    // A header is added when this item's month-year string differs
                                    // from the previous item's in the same response. Dates in
                                    // March, March, April give: March header, item, item, April
                                    // header, item.
                                    if (DateTimeUtils.convertDateToMonthYear(formattedShiftModel.shift.data.startAt) !=
                                        DateTimeUtils.convertDateToMonthYear(shifts.data[index - 1].shift.data.startAt)
                                    )
                                        modifiedShiftsList.add(
                                            ShiftHeaderModel(
                                                DateTimeUtils.convertDateToMonthYear(
                                                    formattedShiftModel.shift.data.startAt
                                                )
                                            )
                                        )
                                }
                                // formatModelData receives the index and the whole response so it
                                // can compare this row's date with the previous row's.
                                modifiedShiftsList.add(formatModelData(formattedShiftModel, index, shifts))
                            }

                            // Set only after the list is complete, so observers reacting to it see
                            // every row. It also stores the pagination used by loadNextShifts.
                            userShiftsModel.value = serviceResponse.body()

                            // pagination.total counts matches for this one status filter, so only
                            // the bubble with that code in that period is updated.
                            updateBubblesTotalCount(
                                previousRequestStatusCode,
                                previousRequestPeriod,
                                userShiftsModel.value!!.meta.pagination.total
                            )
                        }
                    }
                }

                override fun serviceFailed(message: String) {
                    Timber.tag("serviceFailed").e(message)
                    progressState.value = State.ERROR
                }
            })
    }

    private fun formatModelData(
        item: ValtaVoResponseModel.StatusData,
        index: Int,
        shifts: ValtaVoResponseModel
    ): FormattedShiftModel {
        // Arguments are positional and must follow FormattedShiftModel's parameter order. The
        // boolean after endAt is true for the first item and for any item whose calendar date
        // differs from the previous item's, so the date label shows once per day.
        return FormattedShiftModel(
            item.shift.data.job.data.id,
            item.shift.data.job.data.client.data.name,
            if (item.netEarningsPerHour.isNotEmpty()) {
                // In a default locale whose language starts with "en", commas become dots; in any
                // other, dots become commas. For example, "12,50" shows as "€12.50" in English and
                // "12.50" as "€12,50" elsewhere. An empty value always shows as "€0.00".
                if (Locale.getDefault().language.startsWith("en"))
                    "€" + item.netEarningsPerHour.replace(",", ".")
                else "€" + item.netEarningsPerHour.replace(".", ",")
            } else "€" + "0.00",
            mappingShiftState(item),
            DateTimeUtils.convertDateTimeToTime(item.shift.data.startAt),
            DateTimeUtils.convertDateTimeToTime(item.shift.data.endAt),
            item.shift.data.job.data.reportAtAddress.data.line1 + ", " +
                    item.shift.data.job.data.reportAtAddress.data.line2,
            item.shift.data.job.data.jobCategory.data.name,
            DateTimeUtils.convertDateTimeToDate(item.shift.data.startAt),
            item.shift.data.links.jobPage,
            DateTimeUtils.convertDateTimeToTime(item.shift.data.startAt)
                    + " - "
                    + DateTimeUtils.convertDateTimeToTime(item.shift.data.endAt),
            item.shift.data.endAt,
            index == 0 || DateTimeUtils.convertDateTimeToDate(item.shift.data.startAt) != (
                    DateTimeUtils.convertDateTimeToDate(
                        shifts.data[index - 1].shift.data.startAt
                    )),
            item.id,
            item.shift.data.id,
            item.substitutionBonusAppliedToRaw,
            item.substitutingFor?.data?.fullName,
            item.availableInsurances
        )
    }

    /**
     * Several statuses share a state: "accepted" and "hired" map to ACCEPTED, "cancelled" and
     * "cancelled_by_contractor" map to YOU_CANCELLED, and "new", "applied" and any unlisted status
     * map to APPLIED. For "requested_substitute", a possibleSubstitutesCount of 0 gives
     * REQUESTED_SUBSTITUTE and any other count gives CHOOSE_SUBSTITUTE.
     */
    fun mappingShiftState(item: ValtaVoResponseModel.StatusData): ShiftItemStateEnum {
        return when (item.contractorStatus) {

            "accepted" ->
                ShiftItemStateEnum.STATUS_ITEM_ACCEPTED
            "surplus" ->
                ShiftItemStateEnum.STATUS_ITEM_SURPLUS
            "checkout_dispute" ->
                ShiftItemStateEnum.STATUS_ITEM_DISPUTE
            "substituted" ->
                ShiftItemStateEnum.STATUS_ITEM_SUBSTITUTED
            "completed" ->
                ShiftItemStateEnum.STATUS_ITEM_CHECKOUT_COMPLETED
            "requested_substitute" ->

                if (item.possibleSubstitutesCount == 0) ShiftItemStateEnum.STATUS_ITEM_REQUESTED_SUBSTITUTE
                else ShiftItemStateEnum.STATUS_ITEM_CHOOSE_SUBSTITUTE
            "applied" ->
                ShiftItemStateEnum.STATUS_ITEM_APPLIED
            "rejected" ->
                ShiftItemStateEnum.STATUS_ITEM_REJECTED
            "new" ->
                ShiftItemStateEnum.STATUS_ITEM_APPLIED
            "cancelled_by_contractor" ->
                ShiftItemStateEnum.STATUS_ITEM_YOU_CANCELLED
            "hired" ->
                ShiftItemStateEnum.STATUS_ITEM_ACCEPTED
            "checkout_pending" ->
                ShiftItemStateEnum.STATUS_ITEM_CHECKOUT_PENDING

            "cancelled" ->
                ShiftItemStateEnum.STATUS_ITEM_YOU_CANCELLED
            "cancelled_by_client_claimed_cancellation_fee" ->
                ShiftItemStateEnum.STATUS_ITEM_CLAIM

            "cancelled_by_client" ->
                if (item.canClaimCancellationFee)
                    // "cancelled_by_client" maps to this state only when canClaimCancellationFee
                    // is true; otherwise it maps to STATUS_ITEM_CANCELED.
                    ShiftItemStateEnum.STATUS_ITEM_CANCELLED_CLAIM_50
                else ShiftItemStateEnum.STATUS_ITEM_CANCELED

            "rejected_negotiation" ->

                ShiftItemStateEnum.STATUS_ITEM_REJECTED_NEGOTIATION

            "checkout" ->
                ShiftItemStateEnum.STATUS_ITEM_CHECKOUT
            else -> ShiftItemStateEnum.STATUS_ITEM_APPLIED
        }
    }


    /**
     * Sets the count on the bubble whose code equals statusCode in the given period's list. For
     * example, PAST, "completed" and 12 make the completed bubble show 12. If no code matches, no
     * count changes, but DONE and the refresh flag are still set.
     */
    private fun updateBubblesTotalCount(
        statusCode: String,
        timePeriod: FilterBarTimePeriod,
        totalCount: Int
    ) {

        when (timePeriod) {
            FilterBarTimePeriod.FUTURE -> {
                futureShiftStatusList.forEach { item ->
                    if (statusCode == item.statusCode) {
                        item.count = totalCount
                    }
                }
            }
            FilterBarTimePeriod.PAST -> {
                pastShiftStatusList.forEach { item ->
                    if (statusCode == item.statusCode) {
                        item.count = totalCount
                    }
                }
            }
            else -> {
            }
        }

        // Also ends the LOADING state set by getUserMatcherShifts.
        progressState.value = State.DONE
        isRefreshBubbles.value = true

    }

    /**
     * Requests all aggregate counts in a single call. Each comma-separated name corresponds to a
     * field that the aggregate updateBubblesTotalCount reads.
     */
    override fun getUserTotalShiftCount() {
        val userId = SharedPref.getString(
            "works.temper.temper_android.userId",
            "id"
        )
        progressState.value = State.LOADING
        ApiCall.getUserTotalShiftCount(
            userId!!,
            "future_applied_matches_count," +
                    "future_hired_matches_count," +
                    "checkout_not_completed_matches_count," +
                    "completed_matches_count," +
                    "past_cancelled_matches_count," +
                    "future_cancelled_matches_count," +
                    "past_substituted_matches_count," +
                    "future_substituted_matches_count," +
                    "future_surplus_matches_count," +
                    "future_rejected_matches_count",
            object : ResponseCallBack<ShiftAggregateResponseModel> {
                override fun serviceResponse(serviceResponse: Response<ShiftAggregateResponseModel>) {
                    // The body may be null. The overload accepts a nullable model and unwraps it
                    // field by field.
                    updateBubblesTotalCount(serviceResponse.body())
                }

                override fun serviceFailed(message: String) {
                    Timber.tag("serviceFailed").e(message)
                    progressState.value = State.ERROR
                }
            })
    }

    /**
     * Writes a count into every bubble of both lists. The same code, such as "cancelled", reads
     * different fields for future and past. An entry whose code has no case here keeps its old
     * count.
     */
    private fun updateBubblesTotalCount(shiftCountModel: ShiftAggregateResponseModel?) {

        futureShiftStatusList.forEach { item ->
            when (item.statusCode) {
                "surplus" -> {
                    item.count = shiftCountModel!!.data.futureSurplusMatchesCount
                }
                "substituted" -> {
                    item.count = shiftCountModel!!.data.futureSubstitutedMatchesCount
                }
                "applied" -> {
                    item.count = shiftCountModel!!.data.futureAppliedMatchesCount
                }
                "rejected" -> {
                    item.count = shiftCountModel!!.data.futureRejectedMatchesCount
                }
                "hired" -> {
                    item.count = shiftCountModel!!.data.futureHiredMatchesCount
                }
                "cancelled" -> {
                    item.count = shiftCountModel!!.data.futureCancelledMatchesCount
                }
            }
        }

        pastShiftStatusList.forEach { item ->
            when (item.statusCode) {
                "substituted" -> {
                    item.count = shiftCountModel!!.data.pastSubstitutedMatchesCount
                }
                "completed" -> {
                    item.count = shiftCountModel!!.data.completedMatchesCount
                }
                "cancelled" -> {
                    item.count = shiftCountModel!!.data.pastCancelledMatchesCount
                }
                "checkout_not_completed" -> {
                    item.count = shiftCountModel!!.data.checkoutNotCompletedMatchesCount
                }
            }
        }
        progressState.value = State.DONE
        isRefreshBubbles.value = true
    }

    /**
     * Builds a new map on every call, so callers such as loadNextShifts can add keys without
     * affecting later requests.
     */
    fun prepareRequestParams(): HashMap<String, String> {

        val paramsMap = HashMap<String, String>()
        paramsMap["include"] =
            "shift.job.report_at_address,shift.job.job_category,shift.job.client," +
                    "past_latest_possible_start_time,contractor_status,can_claim_cancellation_fee,substituting_for,possible_substitutes_count,has_insurances"

        paramsMap["exclude"] =
            "shift.job.skills,shift.job.appearances,shift.job.photos,shift.job.communication_to_users," +
                    "shift.job.client.establishment_address,shift.job.job_category.job_section,shift.job.client.invoice_address"

        paramsMap["fields[matches]"] =

            "id,status,client_status,tariff,net_earnings_per_hour,substitution_bonus,substitution_bonus_applied_to_raw"

        paramsMap["fields[shifts]"] =
            "id,start_at,end_at,tariff"

        paramsMap["fields[jobs]"] =
            "id,title,job_category"

        paramsMap["fields[job_categories]"] =
            "name"

        paramsMap["fields[clients]"] =
            "id,name,slug"
        // Fixed page size. loadNextShifts compares pages of this size against totalPages.
        paramsMap["page[size]"] = "50"

        // The filter key is built from the current bubble. For example, FUTURE with "applied"
        // gives the key "filter[applied]" with an empty value.
        paramsMap["filter[${if (selectedTimePeriod.value == FilterBarTimePeriod.FUTURE) selectedFutureBubble else selectedPastBubble}]"] =
            ""

        // FUTURE sorts by shift start ascending. PAST uses the "-" prefix for descending order, so
        // the newest shifts come first. A null or other period adds neither a time filter nor a
        // sort.
        when (selectedTimePeriod.value) {

            FilterBarTimePeriod.FUTURE -> {
                paramsMap["filter[before_latest_possible_start_time]"] = ""
                paramsMap["sort"] = "shifts.start_datetime"
            }
            FilterBarTimePeriod.PAST -> {
                paramsMap["filter[past_latest_possible_start_time]"] = ""
                paramsMap["sort"] = "-shifts.start_datetime"
            }
            else -> {
            }
        }

        return paramsMap
    }

    /**
     * Sets LOADING, then calls the reminder's own markAsRead link. On success it reloads the whole
     * list through getActionsAndReminders, so DONE is reported only after that reload finishes.
     */
    override fun markReminderAsRead(actionOrReminder: ActionsAndRemindersResponseModel.ActionAndReminder) {

        onActionAndReminderProgress.value = State.LOADING

        // The link must be present; the !! throws if it is null.
        val requestUrl = actionOrReminder.links.markAsRead!!

        ApiCall.markReminderAsRead(
            requestUrl,
            object : ResponseCallBack<Any> {
                override fun serviceResponse(serviceResponse: Response<Any>) {
                    getActionsAndReminders()
                }

                override fun serviceFailed(message: String) {
                    Timber.tag("serviceFailed").e(message)
                    onActionAndReminderProgress.postValue(State.ERROR)
                }
            })
    }

    /**
     * Runs the request on the IO dispatcher, so the result is sent with postValue. The empty
     * handler catches any exception, which leaves the slogan unchanged. A missing data object
     * posts null.
     */
    override fun getSlogan() {
        val errHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(errHandler + Dispatchers.IO) {
            mFreeFlexerSlogan.postValue(ApiCall.getSlogan().data?.slogan)
        }
    }


}
