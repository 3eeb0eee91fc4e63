/*
 * Describes the shape of a JSON response so that Gson can map it onto Kotlin objects through the
 * SerializedName keys. The top-level model holds a list of status entries. Each entry nests a
 * shift, its job, the report address and the client, each wrapped in its own "data" object. A Meta
 * block carries the API version and pagination counts. Aside from the annotated mapping, no logic
 * runs here.
 */
package works.temper.temperAndroid.apiservices.model.response

import com.google.gson.annotations.SerializedName

import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod
import works.temper.freeflex.core.legacymodels.common.AddressDataModel
import works.temper.freeflex.core.legacymodels.common.ApiVersionModel
import works.temper.freeflex.core.legacymodels.common.CheckoutModel
import works.temper.freeflex.core.legacymodels.common.JobCategoryModel
import works.temper.freeflex.core.legacymodels.common.v3.AvailableInsurances

/**
 * The top-level properties are var, so they can be reassigned after parsing. The period and
 * isLoadMore properties are mapped by key like the others.
 */
data class ValtaVoResponseModel (
  @SerializedName("data") var data: ArrayList<StatusData>,
  @SerializedName("meta") var meta: Meta,
  @SerializedName("statusCode") var statusCode: String,
  @SerializedName("period") var period: FilterBarTimePeriod,
  @SerializedName("isLoadMore") var isLoadMore: Boolean,
) {

  /**
   * The tariff here is a String, while ShiftData reads its own tariff key as a Double. Of the
   * properties in this class, only availableInsurances is declared nullable, and it is read from
   * the has_insurances key.
   */
  data class StatusData (
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("client_status") val clientStatus: String,
    @SerializedName("tariff") val tariff: String,
    @SerializedName("net_earnings_per_hour") val netEarningsPerHour: String,
    @SerializedName("past_latest_possible_start_time") val pastLatestPossibleStartTime: Boolean,
    @SerializedName("requested_substitute_at") val requestedSubstituteAt: String,
    @SerializedName("checkout") var checkout: CheckoutModel,
    @SerializedName("contractor_status") val contractorStatus: String,
    @SerializedName("can_claim_cancellation_fee") val canClaimCancellationFee: Boolean,
    @SerializedName("shift") var shift: Shift,
    @SerializedName("has_insurances") val availableInsurances: AvailableInsurances?,
    )

  /**
   * Reaching the client name takes shift.data.job.data.client.data.name, because Shift, Job,
   * ReportAtAddress and Client each wrap their payload in a "data" key.
   */
  data class Shift (
    @SerializedName("data") val data: ShiftData
    )

  data class ShiftData (
    @SerializedName("id") val id: String,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String,
    @SerializedName("tariff") val tariff: Double,
    @SerializedName("links") val links: Link,
    @SerializedName("job") val job: Job,
    )

  /**
   * Both links stay plain strings and are not parsed as URLs here.
   */
  data class Link (
    @SerializedName("self") val self: String,
    @SerializedName("job_page") val jobPage: String,
    )

  data class Job (
    @SerializedName("data") val data: JobData
    )

  data class JobData (
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("job_category") val jobCategory: JobCategoryModel,
    @SerializedName("report_at_address") val reportAtAddress: ReportAtAddress,
    @SerializedName("client") val client: Client,
    )

  data class ReportAtAddress (
    @SerializedName("data") val data: AddressDataModel
  )

  data class Client (
    @SerializedName("data") val data: ClientData
    )

  data class ClientData (
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String,
    )

  data class Meta (
    @SerializedName("api_version") val apiVersion: ApiVersionModel,
    @SerializedName("pagination") val pagination: Pagination,
    )

  /**
   * Stores the pagination counts exactly as they are received, and nothing in this class checks
   * whether they are consistent with each other.
   */
  data class Pagination (
    @SerializedName("total") val total: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("per_page") val perPage: Int,
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("total_pages") val totalPages: Int,
    )
}
