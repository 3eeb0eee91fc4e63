package works.temper.temperAndroid.apiservices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod
import works.temper.freeflex_core.legacymodels.response.ValtaVoResponseModel
import works.temper.quatavan.core.legacymodels.response.ActionsAndRemindersResponseModel
import works.temper.quatavan.core.legacymodels.response.ProfileResponseModel
import works.temper.quatavan.core.legacymodels.response.ShiftAggregateResponseModel
import works.temper.temperAndroid.TemperApplication

/**
 * The older screens' calls to the app's server (JSON:API documents read with Gson). Each answer goes
 * to its callback on the main thread: a response, or a failure's message when the call failed or the
 * server refused it.
 */
object ApiCall {

    private interface LegacyApi {
        @GET("api/v3/users/{userId}/matches")
        suspend fun getUserMatches(@Path("userId") userId: String, @QueryMap params: Map<String, String>): Response<ValtaVoResponseModel>

        @GET("api/v3/users/{userId}/match-aggregates")
        suspend fun getMatchAggregates(@Path("userId") userId: String, @Query("fields") fields: String): Response<ShiftAggregateResponseModel>

        @GET("api/v3/actions-and-reminders")
        suspend fun getActionsAndReminders(): Response<ActionsAndRemindersResponseModel>

        @HTTP(method = "POST", hasBody = true)
        suspend fun send(@Url url: String, @Body body: Any): Response<Any>
    }

    private val app get() = TemperApplication.getInstance()!!

    private val api: LegacyApi by lazy {
        Retrofit.Builder().baseUrl(app.serverEnvironment.baseUrl).client(app.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(LegacyApi::class.java)
    }

    private fun <T> call(callBack: ResponseCallBack<T>, request: suspend () -> Response<T>) {
        CoroutineScope(Dispatchers.Main).launch {
            val response = try {
                request()
            } catch (e: Exception) {
                callBack.serviceFailed(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) callBack.serviceResponse(response)
            else callBack.serviceFailed(response.message().ifEmpty { "HTTP ${response.code()}" })
        }
    }

    fun getActionsAndReminders(callBack: ResponseCallBack<ActionsAndRemindersResponseModel>) =
        call(callBack) { api.getActionsAndReminders() }

    /**
     * One page of the worker's matches for [params]; the answer carries the bubble, period and kind
     * of request it was made for, so the screen can drop answers to filters no longer chosen.
     */
    fun getUserMatcherShifts(
        userId: String,
        params: HashMap<String, String>,
        statusCode: String,
        period: FilterBarTimePeriod,
        isLoadMore: Boolean,
        callBack: ResponseCallBack<ValtaVoResponseModel>,
    ) = call(callBack) {
        api.getUserMatches(userId, params).also { response ->
            response.body()?.let {
                it.statusCode = statusCode
                it.period = period
                it.isLoadMore = isLoadMore
            }
        }
    }

    /** The worker's match counts named in [fields] (comma separated). */
    fun getUserTotalShiftCount(userId: String, fields: String, callBack: ResponseCallBack<ShiftAggregateResponseModel>) =
        call(callBack) { api.getMatchAggregates(userId, fields) }

    /** Posts the data of a reminder's mark-as-read meta to its link. */
    fun markReminderAsRead(markAsRead: ActionsAndRemindersResponseModel.MarkAsRead, callBack: ResponseCallBack<Any>) =
        call(callBack) { api.send(markAsRead.href, markAsRead.meta.metaData) }

    /** The worker's profile, which holds the slogan. */
    suspend fun getSlogan(): ProfileResponseModel = app.temperApi.getUserProfile("")
}
