/*
 * Gson model for a paged JSON response that holds a list of status entries, each with a nested
 * shift, job, address and client. Gson fills the top-level class from the "data" and "meta" keys.
 * It then walks the nested classes through the JSON, where most child objects sit one level down
 * under their own "data" key. No class here holds logic or shared state; each field is just filled
 * in as the JSON is read.
 */
package works.temper.freeflex_core.legacymodels.response

import com.google.gson.annotations.SerializedName
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod
import works.temper.quatavan.core.legacymodels.common.AddressDataModel
import works.temper.quatavan.core.legacymodels.common.ApiVersionModel
import works.temper.quatavan.core.legacymodels.common.CheckoutModel
import works.temper.quatavan.core.legacymodels.common.ContractorModel
import works.temper.quatavan.core.legacymodels.common.JobCategoryModel
import works.temper.quatavan.core.legacymodels.common.v3.AvailableInsurances

data class ValtaVoResponseModel(
        @SerializedName("data")
        var data: ArrayList<StatusData>,
        @SerializedName("meta")
        var meta: Meta,
        var statusCode: String,
        var period: FilterBarTimePeriod,
        var isLoadMore: Boolean
) {
    /**
     * One entry of the "data" array. Each snake_case key maps to a camelCase property. The
     * substitution bonus comes twice: once as a nullable display String and once as a raw Float.
     * The raw Floats are primitives, so a missing key leaves them at 0.0 instead of null.
     * availableInsurances is read from the "has_insurances" key.
     */
    data class StatusData(
            @SerializedName("id")
            val id: String,
            @SerializedName("status")
            val status: String,
            @SerializedName("client_status")
            val clientStatus: String,
            @SerializedName("tariff")
            val tariff: String,
            @SerializedName("net_earnings_per_hour")
            val netEarningsPerHour: String,
            @SerializedName("past_latest_possible_start_time")
            val pastLatestPossibleStartTime: Boolean,
            @SerializedName("requested_substitute_at")
            val requestedSubstituteAt: String,
            @SerializedName("checkout")
            var checkout: CheckoutModel,
            @SerializedName("contractor_status")
            val contractorStatus: String,
            @SerializedName("can_claim_cancellation_fee")
            val canClaimCancellationFee: Boolean,
            @SerializedName("shift")
            var shift: Shift,
            @SerializedName("possible_substitutes_count")
            var possibleSubstitutesCount: Int,
            @SerializedName("substituting_for")
            var substitutingFor: SubstituteFor?,
            @SerializedName("substitution_bonus")
            var substitutionBonus: String?,
            @SerializedName("substitution_bonus_raw")
            var substitutionBonusRaw: Float,
            @SerializedName("substitution_bonus_applied_to")
            var substitutionBonusAppliedTo: String?,
            @SerializedName("substitution_bonus_applied_to_raw")
            var substitutionBonusAppliedToRaw: Float,
            @SerializedName("has_insurances")
            val availableInsurances: AvailableInsurances?
    )

    /**
     * substitutingFor is nullable, so an entry with no "substituting_for" object leaves it null.
     * When it is present, the contractor sits under an inner "data" key.
     */
    data class SubstituteFor(@SerializedName("data") val data: ContractorModel)

    data class Links(@SerializedName("self") val self: String)

    /**
     * Shift, Job, ReportAtAddress and Client each wrap their payload under "data". Reaching a
     * client's name therefore takes the path shift.data.job.data.client.data.name.
     */
    data class Shift(
            @SerializedName("data")
            val data: ShiftData
    )

    /**
     * tariff here is a Double, while StatusData.tariff is a String, so the two cannot be compared
     * without converting one of them.
     */
    data class ShiftData(
            @SerializedName("id")
            val id: String,
            @SerializedName("start_at")
            val startAt: String,
            @SerializedName("end_at")
            val endAt: String,
            @SerializedName("tariff")
            val tariff: Double,
            @SerializedName("links")
            val links: Link,
            @SerializedName("job")
            val job: Job
    )

    data class Job(
            @SerializedName("data")
            val data: JobData
    )

    data class JobData(
            @SerializedName("id")
            val id: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("job_category")
            val jobCategory: JobCategoryModel,
            @SerializedName("report_at_address")
            val reportAtAddress: ReportAtAddress,
            @SerializedName("client")
            val client: Client
    )

    data class ReportAtAddress(
            @SerializedName("data")
            val data: AddressDataModel
    )

    data class Client(
            @SerializedName("data")
            val data: ClientData
    )

    data class ClientData(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("slug")
            val slug: String
    )

    /**
     * meta pairs the API version with the pagination block. Both come from nested JSON objects.
     */
    data class Meta(@SerializedName("api_version") val apiVersion: ApiVersionModel, @SerializedName("pagination") val pagination: Pagination)

    /**
     * All five counters are copied exactly as sent. Nothing here derives totalPages from total and
     * perPage or checks that they agree.
     */
    data class Pagination(
            @SerializedName("total") val total: Int,
            @SerializedName("count") val count: Int,
            @SerializedName("per_page") val perPage: Int,
            @SerializedName("current_page") val currentPage: Int,
            @SerializedName("total_pages") val totalPages: Int
    )

    /**
     * ShiftData.links uses this two-field type, not Links. The job page URL is read from the
     * "job_page" key.
     */
    data class Link(
            @SerializedName("self")
            val self: String,
            @SerializedName("job_page")
            val jobPage: String
    )

}
