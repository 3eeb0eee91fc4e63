/*
 * Models the decoded shape of a job details response as one root class with nested data classes,
 * each mirroring a level of the payload. The root pairs ShiftDetails, which carries the job text,
 * client, shift lists, photos and address, with VersionMeta for the API version. Almost every type
 * names its own serializer in its annotation, so its field mapping lives in that serializer class.
 * Only Appearances and Client use the plugin-generated serializer. Many classes wrap a single
 * payload field, and each shift list travels with a Meta that holds its pagination.
 */
package app.legacy.models2

import app.legacy.models.AddressDataModel
import app.legacy.models.ApiVersionModel
import app.legacy.models.CheckoutModel
import app.legacy.models.ClientPhotosModel
import app.legacy.models.ContractorModel
import app.legacy.models.JobCategory
import app.legacy.models.ShiftModel
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import works.temper.quatavan.core.legacymodels.common.ClientRatingModel

/**
 * Root of the tree, whose whole mapping is handled by JobDetailsResponseSerializer rather than
 * generated code.
 */
@Serializable(with = JobDetailsResponseSerializer::class)
data class JobDetailsResponse(
    val shiftDetails: ShiftDetails,
    val versionMeta: VersionMeta
) {
    /**
     * Holds the same key/value element type as Appearances, so skills and appearances render alike
     * through SkillsAppearancesData.toString.
     */
    @Serializable(with = SkillsSerializer::class)
    data class Skills(
        val skillData: ArrayList<SkillsAppearancesData>
    )

    @Serializable(with = JobDetailsVersionMetaSerializer::class)
    data class VersionMeta(
        val apiVersion: ApiVersionModel
    )

    @Serializable(with = JobDetailsActions::class)
    data class Actions(
        val actionsData: ArrayList<ActionsData>
    )

    @Serializable(with = JobDetailsActionsData::class)
    data class ActionsData(
        val key: String,
        val url: String,
        val actionType: String
    )

    /**
     * The generated serializer maps the JSON key "data" onto appearancesData.
     */
    @Serializable
    data class Appearances(
        @SerialName("data")
        val appearancesData: ArrayList<SkillsAppearancesData>
    )


    /**
     * The generated serializer unwraps the "data" key into clientData, whose own fields are mapped
     * by ClientDataSerializer2.
     */
    @Serializable
    data class Client(
        @SerialName("data")
        val clientData: ClientData
    )

    /**
     * The default for name applies only to Kotlin calls that omit it. The nullable description and
     * factoring fields may hold null, while the rating, response time and photos must always be
     * present.
     */
    @Serializable(with = ClientDataSerializer2::class)
    data class ClientData(
        val id: String,
        val name: String = "",
        val clientRating: ClientRatingModel,
        val description: String?,
        val avgResponseTimeInHours: Int,
        val factoringAllowed: Boolean?,
        val factoringPaymentTermInDays: Int?,
        val photos: ClientPhoto
    )

    @Serializable(with = ClientPhotoSerializer::class)
    data class ClientPhoto(
        val photos: List<ClientPhotosModel>
    )


    /**
     * contractorData is nullable, so a Contractor can exist with no contractor payload.
     * ValtaVoData.substitutingFor also lets the whole wrapper be null.
     */
    @Serializable(with = JobDetailsContractorSerializer::class)
    data class Contractor(
        val contractorData: ContractorModel?
    )

    @Serializable(with = JobDetailsValtaVoSerializer::class)
    data class ValtaVo(
        val valtaVoData: ValtaVoData
    )

    /**
     * Tariff fields here are Strings, while ShiftDataOnValtaVo holds them as Floats.
     * Comparing the two needs a conversion.
     */
    @Serializable(with = ValtaVoDataSerializer::class)
    data class ValtaVoData(
        val id: String,
        val shiftId: String,
        val status: String,
        val tariff: String,
        val netEarningsHour: String,
        val tariffInclCosts: String,
        val appliedWithFactoringAllowed: Boolean,
        val fullName: String,
        val photoUrl: String,
        val bio: String,
        val rating: Double,
        val contractor: Contractor,
        val substitutingFor: Contractor?,
        val checkout: CheckoutModel,
        val shift: Shift,
        val contractorHasWorkedBefore: Int,
        val actions: Actions,
        val contractorStatus: String,
        val canClaimCancellationFee: Boolean
    )


    @Serializable(with = ShiftSerializer::class)
    data class Shift(
        val shiftData: ShiftDataOnValtaVo
    )

    @Serializable(with = ShiftDataOnValtaVoSerializer::class)
    data class ShiftDataOnValtaVo(
        val id: String,
        val jobId: String,
        val status: String,
        val startAt: String,
        val endAt: String,
        val tariff: Float,
        val tariffInclCosts: Float,
        val tempersNeeded: Int,
        val autoAcceptPool: Boolean,
        val autoAcceptAfter24Hours: Boolean,
        val variablePricing: Boolean,
        val factoringAllowed: Boolean,
    )

    /**
     * negotiationAllowed defaults to false for callers that omit it, but it is nullable, so an
     * explicit null is still possible. tips is nullable with no default.
     */
    @Serializable(with = ShiftDetailsSerializer::class)
    data class ShiftDetails(
        val key: String,
        val url: String,
        val title: String,
        val extraBriefing: String,
        val tips: Boolean?,
        val reportToName: String,
        val reportToPhone: String,
        val dressCode: String,
        val client: Client,
        val jobCategory: JobCategory,
        val openShifts: OpenShifts,
        val workShifts: WorkShifts,
        val finishedShifts: FinishedShifts,
        val appearances: Appearances,
        val skills: Skills,
        val jobPhotos: JobPhoto,
        val reportAtAddress: ReportAtAddress,
        val negotiationAllowed: Boolean? = false
    )

    /**
     * Open, work and finished shifts share one shape: a list of ShiftModel paired with a Meta
     * whose Pagination describes that list.
     */
    @Serializable(with = OpenShiftsSerializer::class)
    data class OpenShifts(
        val openShiftsData: List<ShiftModel>,
        val meta: Meta
    )

    @Serializable(with = JobReportAtAddressSerializer::class)
    data class ReportAtAddress(
        val reportedAddressData: AddressDataModel
    )

    @Serializable(with = JobDetailsWorkShifts::class)
    data class WorkShifts(
        val workShiftsData: List<ShiftModel>,
        val meta: Meta
    )

    @Serializable(with = JobDetailsResponseModelSerializer::class)
    data class FinishedShifts(
        val finishShiftsData: List<ShiftModel>,
        val meta: Meta
    )

    @Serializable(with = MetaSerializer::class)
    data class Meta(
        val pagination: Pagination
    )

    /**
     * Each shift group carries its own instance, so the total, count and page of one list say
     * nothing about the others.
     */
    @Serializable(with = JobPaginationSerializer::class)
    data class Pagination(
        val total: Int,
        val count: Int,
        val page: Int
    )

    @Serializable(with = GeoSerializer::class)
    data class Geo(
        val lat: Double,
        val lon: Double
    )

    @Serializable(with = JobPhotoSerializer::class)
    data class JobPhoto(
        val photoList: List<FormatJobPhoto>
    )

    /**
     * formats is nullable, so a job photo may carry only its id.
     */
    @Serializable(with = FormatJobPhotoSerializer::class)
    data class FormatJobPhoto(
        val id: String,
        val formats: Formats?
    )

    /**
     * Wraps the same ClientPhotosModel that ClientPhoto lists, so job photo formats and client
     * photos share one model.
     */
    @Serializable(with = FormatsSerializer::class)
    data class Formats(
        val formatData: ClientPhotosModel
    )
    @Serializable(with = CountrySerializer::class)
    data class Country(
        val human: String
    )

    @Serializable(with = JobDetailsSkillsAppearancesDataSerializer::class)
    data class SkillsAppearancesData(
        val key: String,
        val value: String
    ) {
        // Replaces the generated data-class string with the value alone, so key "k1" with value
        // "Barista" prints as "Barista" in templates or joinToString, and the key never shows.
        override fun toString(): String {
            return this.value
        }
    }
}
