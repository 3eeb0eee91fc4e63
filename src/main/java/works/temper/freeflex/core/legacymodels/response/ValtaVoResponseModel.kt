/*
 * Declares the kotlinx.serialization shape of a paged status list response. Each StatusData entry
 * reaches its shift, job, address, client and substitute details through single-field wrappers
 * whose only property is named data, so every nested JSON object decodes as one of these classes.
 * Meta carries the API version and pagination. The outer model keeps statusCode, period and
 * isLoadMore as mutable fields beside the decoded list.
 */
package works.temper.freeflex.core.legacymodels.response

import app.legacy.models.AddressDataModel
import app.legacy.models.ApiVersionModel
import app.legacy.models.CheckoutModel
import app.legacy.models.ContractorModel
import app.legacy.models.JobCategory
import address.models.AvailableInsurances
import kotlinx.serialization.Serializable
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod

/**
 * None of these properties has a default, so kotlinx.serialization treats every key as required
 * when decoding. A missing key makes decoding fail rather than falling back to a value.
 */
@Serializable
data class ValtaVoResponseModel(
    var data: ArrayList<StatusData>,
    var meta: Meta,
    var statusCode: String,
    var period: FilterBarTimePeriod,
    var isLoadMore: Boolean,
) {
    /**
     * Substitution data is optional: substitutingFor, substitutionBonus and
     * substitutionBonusAppliedTo accept JSON null. Their numeric counterparts are non-null Floats
     * that must always be present.
     */
    @Serializable
    data class StatusData(
        val id: String,
        val status: String,
        val clientStatus: String,
        val tariff: String,
        val netEarningsPerHour: String,
        val pastLatestPossibleStartTime: Boolean,
        val requestedSubstituteAt: String,
        val checkout: CheckoutModel,
        val contractorStatus: String,
        val canClaimCancellationFee: Boolean,
        val shift: Shift,
        val possibleSubstitutesCount: Int,
        val substitutingFor: SubstituteFor?,
        val substitutionBonus: String?,
        val substitutionBonusRaw: Float,
        val substitutionBonusAppliedTo: String?,
        val substitutionBonusAppliedToRaw: Float,
        val availableInsurances: AvailableInsurances?
    )

    /**
     * Wraps the contractor under a data key, matching the nesting used by Shift, Job,
     * ReportAtAddress and Client.
     */
    @Serializable
    data class SubstituteFor(
        val data: ContractorModel
    )

    @Serializable
    data class Shift(
        val data: ShiftData
    )

    /**
     * tariff is a Double here, while StatusData.tariff is a String, so the two cannot be compared
     * without converting one of them.
     */
    @Serializable
    data class ShiftData(
        val id: String,
        val startAt: String,
        val endAt: String,
        val tariff: Double,
        val links: Link,
        val job: Job,
    )

    @Serializable
    data class Link(
        val self: String,
        val jobPage: String,
    )

    @Serializable
    data class Job(
        val data: JobData
    )

    @Serializable
    data class JobData(
        val id: String,
        val title: String,
        val jobCategory: JobCategory,
        val reportAtAddress: ReportAtAddress,
        val client: Client
    )

    @Serializable
    data class ReportAtAddress(
        val data: AddressDataModel
    )

    @Serializable
    data class Client(
        val data: ClientData
    )

    @Serializable
    data class ClientData(
        val id: String,
        val name: String,
        val slug: String
    )

    @Serializable
    data class Meta(
        val apiVersion: ApiVersionModel,
        val pagination: Pagination
    )

    /**
     * Page counters as sent by the server, for example currentPage 2 of totalPages 5.
     */
    @Serializable
    data class Pagination(
        val total: Int,
        val count: Int,
        val perPage: Int,
        val currentPage: Int,
        val totalPages: Int
    )

    @Serializable
    data class Links(
        val self: String
    )

}
