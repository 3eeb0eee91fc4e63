/*
 * Holds one substituted-shift record as Gson maps it from JSON. Each @SerializedName pins the
 * exact JSON key, so Kotlin property names can differ from the keys. The contract link and the
 * contractor arrive as nested JSON objects and are read through the two inner classes.
 */
package works.temper.quatavan.core.legacymodels.common

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.legacymodels.response.JobDetailsResponseModel

/**
 * The property substitutionBonus is read from the key substitution_bonus_raw, and rating is typed
 * Any? so Gson fills it with whatever JSON value arrives, or null.
 */
data class SubstitutedShiftModel (

    @SerializedName("id")
    val id: String,

    @SerializedName("shift_id")
    val shiftId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("tariff")
    val tariff: String,

    @SerializedName("tariff_raw")
    val tariffRaw: Float,

    @SerializedName("net_earnings_hour")
    val netEarningsHour: String,

    @SerializedName("tariff_incl_costs")
    val tariffInclCosts: Float,

    @SerializedName("applied_with_factoring_allowed")
    val appliedWithFactoringAllowed: Boolean,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("photo_url")
    val photoUrl: String,

    @SerializedName("bio")
    val bio: String,

    @SerializedName("rating")
    val rating: Any?,

    @SerializedName("contract")
    val contract: String,

    @SerializedName("substitution_bonus_raw")
    val substitutionBonus: Float,

    @SerializedName("links")
    val links: Links,

    @SerializedName("contractor")
    val contractor: Contractor,

    @SerializedName("contractor_substitute_match")
    val contractorSubstituteMatch: JobDetailsResponseModel.ValtaVo?

) {
    /**
     * Maps the nested links object; only its contract entry is read.
     */
    data class Links (
        @SerializedName("contract")
        val contract: String
    )

    /**
     * Mirrors the wrapper object {"data": {...}} around the contractor, so callers reach the
     * contractor's fields as contractor.data.
     */
    data class Contractor (
        @SerializedName("data")
        val data: ContractorModel
    )
}
