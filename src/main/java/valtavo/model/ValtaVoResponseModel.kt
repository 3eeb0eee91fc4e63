/*
 * Models a paginated response as serializable data classes: a list of status entries plus metadata
 * holding the API version and pagination counts. Nested records such as client, job, shift and
 * address each sit inside a wrapper with a single `data` field, so the decoded object tree mirrors
 * JSON that nests every related object under a `data` key.
 */
package valtavo.model

import app.legacy.models.AddressDataModel
import app.legacy.models.ApiVersionModel
import app.legacy.models.CheckoutModel
import app.legacy.models.JobCategory
import address.models.AvailableInsurances
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.freeflex.core.legacymodels.FilterBarTimePeriod

/**
 * No property has a default value, so kotlinx.serialization treats every top-level key, including
 * period and isLoadMore, as required when decoding.
 */
@Serializable
data class ValtaVoResponseModel(
    var data: ArrayList<StatusData>,
    var meta: Meta,
    var statusCode: String,
    var period: FilterBarTimePeriod,
    var isLoadMore: Boolean
) {

    /**
     * The explicit serial name replaces the default, package-based name in this class's
     * descriptor, so moving or renaming the class leaves its serialized identity unchanged.
     */
    @Serializable
    @SerialName("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.Client")
    data class Client(
        val data: ClientData
    )

    @Serializable
    @SerialName("works.temper.temperAndroid.apiservices.model.response.ValtaVoResponseModel.ClientData")
    data class ClientData(
        val id: String,
        val name: String,
        val slug: String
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
    data class Link(
        val self: String,
        val jobPage: String
    )

    @Serializable
    data class Meta(
        val apiVersion: ApiVersionModel,
        val pagination: Pagination
    )

    @Serializable
    data class Pagination(
        val total: Int,
        val count: Int,
        val perPage: Int,
        val currentPage: Int,
        val totalPages: Int
    )

    @Serializable
    data class ReportAtAddress(
        val data: AddressDataModel
    )

    @Serializable
    data class Shift(
        val data: ShiftData
    )

    /**
     * Here tariff decodes as a number, while StatusData.tariff is a string, so each JSON value
     * must match its own declared type.
     */
    @Serializable
    data class ShiftData(
        val id: String,
        val startAt: String,
        val endAt: String,
        val tariff: Double,
        val links: Link,
        val job: Job
    )

    /**
     * availableInsurances is the only nullable field and accepts an explicit null, but with
     * default Json settings the key must still be present.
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
        val availableInsurances: AvailableInsurances?
    )
}
