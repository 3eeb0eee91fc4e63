/*
 * Maps the JSON body of a job-details response into Kotlin objects through Gson: the root splits
 * into the job under "data" and the API version under "meta". Related resources, such as the
 * client, shift lists, skills, appearances, photos and the report address, each sit inside a small
 * wrapper whose one "data" field mirrors how the JSON nests them. Each shift list also carries its
 * own "meta" with pagination. Apart from one toString, there is no logic here, and parsing depends
 * only on the @SerializedName keys: renaming a Kotlin property leaves parsing unchanged, but
 * editing an annotation string changes which JSON key is read.
 */
package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.legacymodels.common.AddressDataModel
import works.temper.quatavan.core.legacymodels.common.ApiVersionModel
import works.temper.quatavan.core.legacymodels.common.CheckoutModel
import works.temper.quatavan.core.legacymodels.common.ClientPhotosModel
import works.temper.quatavan.core.legacymodels.common.ClientRatingModel
import works.temper.quatavan.core.legacymodels.common.ContractorModel
import works.temper.quatavan.core.legacymodels.common.JobCategoryModel
import works.temper.quatavan.core.legacymodels.common.ShiftModel

/**
 * Gson fills shiftDetails from "data" and versionMeta from "meta", so the Kotlin names differ from
 * the JSON keys only through these annotations.
 */
data class JobDetailsResponseModel(
    @SerializedName("data")
    val shiftDetails: ShiftDetails,
    @SerializedName("meta")
    val versionMeta: VersionMeta,
) {
    /**
     * Gson sets these fields by reflection without running the Kotlin constructor, because not
     * every parameter has a default. Non-null types such as title or client are therefore not
     * checked, and a missing key leaves them null until some code uses the value. The false
     * default on negotiationAllowed is applied only when this class is built from Kotlin code.
     */
    data class ShiftDetails(
        @SerializedName("key")
        val key: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("extra_briefing")
        val extraBriefing: String,
        @SerializedName("tips")
        val tips: Boolean?,
        @SerializedName("report_to_name")
        val reportToName: String,
        @SerializedName("report_to_phone")
        val reportToPhone: String,
        @SerializedName("dress_code")
        val dressCode: String,
        @SerializedName("client")
        val client: Client,
        @SerializedName("job_category")
        val jobCategory: JobCategoryModel,
        @SerializedName("open_shifts")
        val openShifts: OpenShifts,
        @SerializedName("work_shifts")
        val workShifts: WorkShifts,
        @SerializedName("finished_shifts")
        val finishedShifts: FinishedShifts,
        @SerializedName("appearances")
        val appearances: Appearances,
        @SerializedName("skills")
        val skills: Skills,
        @SerializedName("photos")
        val jobPhotos: JobPhoto,
        @SerializedName("report_at_address")
        val reportAtAddress: ReportAtAddress,
        @SerializedName("negotiation_allowed")
        val negotiationAllowed: Boolean?=false,
    )

    /**
     * The list is declared as ArrayList, so Gson builds an ArrayList that holders can change in
     * place.
     */
    data class Actions(
        @SerializedName("data")
        val actionsData: ArrayList<ActionsData>,
    )

    /**
     * Appearances and Skills share SkillsAppearancesData, so both lists parse the same objects
     * made of an id and a name.
     */
    data class Appearances(
        @SerializedName("data")
        val appearancesData: ArrayList<SkillsAppearancesData>,
    )

    data class Skills(
        @SerializedName("data")
        val skillData: ArrayList<SkillsAppearancesData>,
    )

    data class SkillsAppearancesData(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
    ) {
        // Returns only the name, so printing a list of these shows names alone: a list whose names
        // are Bar and Cook prints as [Bar, Cook] instead of the full data-class form.
        override fun toString(): String {
            return name
        }
    }

    data class Client(
        @SerializedName("data")
        val clientData: ClientData,
    )

    /**
     * name is a var with an empty default, so code can overwrite it after parsing, though the
     * default does not fill a missing key when Gson creates the object. description and both
     * factoring fields are nullable, so an absent or null key leaves them null.
     */
    data class ClientData(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("rating")
        val clientRating: ClientRatingModel,
        @SerializedName("description")
        val description: String?,
        @SerializedName("avg_response_time_in_hours")
        val avgResponseTimeInHours: Int,
        @SerializedName("factoring_allowed")
        val factoringAllowed: Boolean?,
        @SerializedName("factoring_payment_term_in_days")
        val factoringPaymentTermInDays: Int?,
        @SerializedName("photos")
        val photos: ClientPhoto,
    )

    /**
     * Client photos arrive as a list under "data". Job photos reuse the same ClientPhotosModel,
     * but one per FormatJobPhoto, through Formats.
     */
    data class ClientPhoto(
        @SerializedName("data")
        val photos: List<ClientPhotosModel>,
    )

    data class ValtaVo(
        @SerializedName("data")
        val valtaVoData: ValtaVoData,
    )

    /**
     * substitutingFor is a nullable Contractor and contractorData is nullable too, so reaching a
     * substitute's details takes two null checks.
     */
    data class Contractor(
        @SerializedName("data")
        val contractorData: ContractorModel?,
    )

    /**
     * Ties a ValtaVoData entry to its shift, which is parsed with ShiftDataOnValtaVo.
     */
    data class Shift(
        @SerializedName("data")
        val shiftData: ShiftDataOnValtaVo,
    )

    data class VersionMeta(
        @SerializedName("api_version")
        val apiVersion: ApiVersionModel,
    )

    /**
     * WorkShifts, FinishedShifts and OpenShifts share one shape: a ShiftModel list plus a Meta
     * whose pagination describes that list only.
     */
    data class WorkShifts(
        @SerializedName("data")
        val workShiftsData: List<ShiftModel>,
        @SerializedName("meta")
        val meta: Meta,
    )

    data class FinishedShifts(
        @SerializedName("data")
        val finishShiftsData: List<ShiftModel>,
        @SerializedName("meta")
        val meta: Meta,
    )

    data class OpenShifts(
        @SerializedName("data")
        val openShiftsData: List<ShiftModel>,
        @SerializedName("meta")
        val meta: Meta,
    )

    data class Meta(
        @SerializedName("pagination")
        val pagination: Pagination,
    )

    /**
     * key is a var, unlike url and actionType, so it can be reassigned after parsing.
     */
    data class ActionsData(
        @SerializedName("key")
        var key: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("action_type")
        val actionType: String,
    )

    /**
     * contractorHasWorkedBefore is an Int, so a JSON boolean in that key makes Gson throw while
     * parsing. status and contractorStatus stay raw strings, with no mapping to fixed values.
     */
    data class ValtaVoData(
        @SerializedName("id")
        val id: String,
        @SerializedName("shift_id")
        val shiftId: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("tariff")
        val tariff: String,
        @SerializedName("net_earnings_hour")
        val netEarningsHour: String,
        @SerializedName("tariff_incl_costs")
        val tariffInclCosts: String,
        @SerializedName("applied_with_factoring_allowed")
        val appliedWithFactoringAllowed: Boolean,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("photo_url")
        val photoUrl: String,
        @SerializedName("bio")
        val bio: String,
        @SerializedName("rating")
        val rating: Double,
        @SerializedName("contractor")
        val contractor: Contractor,
        @SerializedName("substituting_for")
        val substitutingFor: Contractor?,
        @SerializedName("checkout")
        val checkout: CheckoutModel,
        @SerializedName("shift")
        val shift: Shift,
        @SerializedName("contractor_has_worked_before")
        val contractorHasWorkedBefore: Int,
        @SerializedName("actions")
        val actions: Actions,
        @SerializedName("contractor_status")
        val contractorStatus: String,
        @SerializedName("can_claim_cancellation_fee")
        val canClaimCancellationFee: Boolean,
    )

    /**
     * Tariffs here are Float, while ValtaVoData keeps its tariffs as String. Gson fills a
     * String field from a JSON number as text, so the two models format the same values
     * differently.
     */
    data class ShiftDataOnValtaVo(
        @SerializedName("id")
        val id: String,
        @SerializedName("job_id")
        val jobId: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("start_at")
        val startAt: String,
        @SerializedName("end_at")
        val endAt: String,
        @SerializedName("tariff")
        val tariff: Float,
        @SerializedName("tariff_incl_costs")
        val tariffInclCosts: Float,
        @SerializedName("tempers_needed")
        val tempersNeeded: Int,
        @SerializedName("auto_accept_pool")
        val autoAcceptPool: Boolean,
        @SerializedName("auto_accept_after_24_hours")
        val autoAcceptAfter24Hours: Boolean,
        @SerializedName("variable_pricing")
        val variablePricing: Boolean,
        @SerializedName("factoring_allowed")
        val factoringAllowed: Boolean,
    )


    /**
     * Each field compiles to a primitive int, so a key missing from the JSON reads as 0 instead of
     * null when Gson fills the object.
     */
    data class Pagination(
        @SerializedName("total")
        val total: Int,
        @SerializedName("count")
        val count: Int,
        @SerializedName("page")
        val page: Int,
    )

    /**
     * The address to report at sits one level deeper, under "data", as an AddressDataModel.
     */
    data class ReportAtAddress(
        @SerializedName("data")
        val reportedAddressData: AddressDataModel,
    )

    /**
     * lat and lon are primitive doubles, so a missing key reads as 0.0.
     */
    data class Geo(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
    )

    /**
     * Holds only the "human" key, as text.
     */
    data class Country(
        @SerializedName("human")
        val human: String,
    )

    /**
     * formats on each FormatJobPhoto is nullable, so any photo in photoList can arrive without
     * format data.
     */
    data class JobPhoto(
        @SerializedName("data")
        val photoList: List<FormatJobPhoto>,
    )

    data class FormatJobPhoto(
        @SerializedName("id")
        val id: String,
        @SerializedName("formats")
        val formats: Formats?,
    )

    /**
     * Wraps one ClientPhotosModel under "data", not a list as ClientPhoto does.
     */
    data class Formats(
        @SerializedName("data")
        val formatData: ClientPhotosModel,
    )
}
