/*
 * Lists validation failure codes, each bound through its key property to a dotted string beginning
 * with "validation.". The key, not the enum name, is the value to match against, so renaming a
 * constant is harmless but editing a string changes what it matches.
 */
package works.temper.userscreens.data.mapper

enum class WorkEligibilityErrorKeys(val key: String) {
    POSSIBLE_DUPLICATE("validation.possible_duplicate_detected"),
    NAME_MISMATCH("validation.name_mismatch"),
    DOCUMENT_EXPIRY_DATE_ISSUE("validation.document_expiry_date_issue"),
    WORK_PERMIT_DOES_NOT_CONTAIN_RIGHT_TEXTS(
        "validation.the_working_permit_does_not_contain_the_right_texts"
    ),
    WORK_PERMIT_NOT_DUTCH("validation.working_permit_not_dutch"),
    WORK_PERMIT_NOT_FROM_EER_COUNTRY("validation.document_not_from_eer_country"),
    DOCUMENT_TYPE_NOT_ACCEPTED("validation.document_type_is_not_accepted"),
    USER_NOT_OLD_ENOUGH("validation.user_not_old_enough"),
    MAX_ATTEMPTS_REACHED("validation.max_attempts_reached_for_user"),
    DOCUMENT_PROVIDER_NOT_VALIDATED("validation.document_provider_not_validated"),
    DOCUMENT_WAITING_FOR_VALIDATION("validation.document_waiting_for_validation"),
}
