/*
 * Represents a substitution entry for a shift: applicant profile, status, tariff and earnings
 * figures, a contract link and nested contractor data.
 */
package app.legacy.models

import app.legacy.models2.JobDetailsResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * Conversion goes through the custom SubstitutedShiftModelSerializer, not the plugin-generated
 * one.
 */
@Serializable(with = SubstitutedShiftModelSerializer::class)
data class SubstitutedShiftModel(
    val id: String,
    val shiftId: String,
    val status: String,
    val tariff: String,
    val tariffRaw: Float,
    val netEarningsHour: String,
    val tariffInclCosts: Float,
    val appliedWithFactoringAllowed: Boolean,
    val fullName: String,
    val photoUrl: String,
    val bio: String,
    val rating: JsonPrimitive?,
    val contract: String,
    val substitutionBonus: Float,
    val links: Links,
    val contractor: Contractor,
    val contractorSubstituteMatch: JobDetailsResponse.ValtaVo?,
) {
    @Serializable
    data class Links(
        val contract: String,
    )

    /**
     * The generated serializer expects the contractor model nested under a JSON key named data.
     */
    @Serializable
    data class Contractor(
        val data: ContractorModel,
    )

}
