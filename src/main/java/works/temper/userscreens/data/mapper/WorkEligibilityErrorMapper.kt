/*
 * Maps a validation message key to a localised string resource id, giving null for any key not
 * listed here.
 */
package works.temper.userscreens.data.mapper

import works.temper.localisation.R

object WorkEligibilityErrorMapper {

    /**
     * Matching is exact, so any other prefix or casing gives null; WorkEligibilityMapper drops
     * those nulls and handles "validation.document_provider_not_validated" itself.
     */
    operator fun invoke(key: String) = when(key) {
        "validation.working_permit_not_dutch" -> R.string.ixsafen_working_permit_not_dutch
        "validation.name_mismatch" -> R.string.name_mismatch
        "validation.document_type_is_not_accepted" -> R.string.document_type_is_not_accepted
        "validation.document_expiry_date_issue" -> R.string.document_expiry_date_issue
        "validation.max_attempts_reached_for_user" -> R.string.max_attempts_reached_for_user
        "validation.document_not_from_eer_country" -> R.string.ixsafen_document_not_from_eer_country
        "validation.the_working_permit_does_not_contain_the_right_texts" ->
            R.string.ixsafen_the_working_permit_does_not_contain_the_right_texts
        "validation.possible_duplicate_detected" -> R.string.possible_duplicate_detected
        "validation.user_not_old_enough" -> R.string.user_not_old_enough

        else -> null
    }
}
