/*
 * Defines a closed set of data classes, each describing one kind of additional-info row as display
 * text, any extra values, and an icon drawable. Each variant overrides imageRes with its own
 * default icon and passes that same value up to the base constructor, so any holder of the base
 * type can read the icon without checking the variant. Because the class is sealed, a when over it
 * can be exhaustive.
 */
package works.temper.designsystem.xml.groupie.items.additionalinfo

import works.temper.designsystem.common.TextResource
import works.temper.localisation.R
import works.temper.designsystem.R as DesignR

/**
 * imageRes is an open val so each subclass can declare its own defaulted property and forward it
 * to the base value.
 */
sealed class AdditionalInfoTypes (open val imageRes: Int){
    data class BlockedTimeHoursBeforeShifts(val textRes: Int = R.string.back_to_back_shifts, val hourBreak: String, override val imageRes: Int = DesignR.drawable.ic_break_required): AdditionalInfoTypes(
        imageRes)
    /**
     * Text here is a TextResource wrapping a string resource, while most variants hold a raw Int
     * resource id; NoShowPolicy and DirectPayment also take a TextResource but have no default
     * text.
     */
    data class CancellationPolicy(val textRes: TextResource = TextResource.StringResource(R.string.cancellation_policy_info), override val imageRes: Int = DesignR.drawable.ic_shift_cancellation): AdditionalInfoTypes(imageRes)
    data class NoShowPolicy(val textRes: TextResource, override val imageRes: Int = DesignR.drawable.ic_cancellation_ff): AdditionalInfoTypes(imageRes)
    /**
     * showTooltip defaults to true, and insuranceInfoUrl has no default, so callers must always
     * supply it.
     */
    data class CollectiveInsurance(val showTooltip: Boolean = true, val textRes: Int = R.string.insurance_coverage_option_label, val insuranceInfoUrl: String, override val imageRes: Int = DesignR.drawable.ic_free_security): AdditionalInfoTypes(imageRes)
    data class DirectPayment(val textRes: TextResource, override val imageRes: Int = DesignR.drawable.ic_payment_money): AdditionalInfoTypes(imageRes)
    data class DocumentInformation(val textRes: Int = R.string.id_document, val number: String, val validUntilDate: String, override val imageRes: Int = DesignR.drawable.ic_document): AdditionalInfoTypes(imageRes)
    data class TipsAllowed(val textRes: Int = R.string.tips_will_shared, override val imageRes: Int = DesignR.drawable.ic_sharing_tips): AdditionalInfoTypes(imageRes)
    /**
     * Holds two string resource ids, the prefix text and insuranceTypeRes, which the caller
     * supplies.
     */
    data class FreeflexerInsurance(val textRes: Int = R.string.insurance_prefix, val insuranceTypeRes: Int, override val imageRes: Int = DesignR.drawable.ic_insurance): AdditionalInfoTypes(imageRes)
    data class LeaveAllowance(val textRes: Int = R.string.leave_allowance, override val imageRes: Int = DesignR.drawable.ic_sun): AdditionalInfoTypes(imageRes)
    /**
     * No default text, so every caller must pick the resource along with the currency, cost and
     * platform fee.
     */
    data class Negotiation(val textRes: Int, val currency: String, val cost: Float, val platformFee: Float, override val imageRes: Int = DesignR.drawable.ic_euro): AdditionalInfoTypes(imageRes)
    data class PensionAndTraining(val textRes: Int = R.string.pension_and_training, override val imageRes: Int = DesignR.drawable.ic_heart): AdditionalInfoTypes(imageRes)
    data class PersonalInformation(val textRes: Int = R.string.age_and_address, val age: Int, val locationName: String, override val imageRes: Int = DesignR.drawable.ic_person): AdditionalInfoTypes(imageRes)
    data class RestrictionsAroundWorkHours(val textRes: Int = R.string.work_hour_restrictions, override val imageRes: Int = DesignR.drawable.ic_sleep): AdditionalInfoTypes(imageRes)
    data class ShiftInsurance(val textRes: Int, override val imageRes: Int = DesignR.drawable.ic_insurance): AdditionalInfoTypes(imageRes)
    data class Substituted(val textRes: Int = R.string.substituting, val name: String, override val imageRes: Int = DesignR.drawable.ic_substitution): AdditionalInfoTypes(imageRes)
    data class TaxDeduction(val textRes: Int, override val imageRes: Int = DesignR.drawable.ic_tax): AdditionalInfoTypes(imageRes)
    data class TemperDirectContractRequired(val textRes: Int = R.string.temper_direct_contract_required, override val imageRes: Int = DesignR.drawable.ic_vog): AdditionalInfoTypes(imageRes)
    /**
     * As data classes, equality covers every constructor property, so TravelAllowance() equals
     * TravelAllowance(), but one with a different icon does not.
     */
    data class TravelAllowance(val textRes: Int = R.string.travel_allowance_available, override val imageRes: Int = DesignR.drawable.ic_bus): AdditionalInfoTypes(imageRes)
}
