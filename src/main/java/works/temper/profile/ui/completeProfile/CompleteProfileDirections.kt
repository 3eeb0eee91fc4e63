package works.temper.profile.ui.completeProfile

/** Where the complete-profile checklist sends the worker (`CompleteProfileClickListener`, `CompleteProfileSwitchMap`). */
enum class CompleteProfileDirections {
    BACK,
    ADD_PHOTO,
    ADD_BIO,
    ADD_WORK_EXPERIENCE,
    INTERCOM,
    FIND_SHIFTS,
    ADD_LANGUAGE_EXPERIENCE,
    ADD_BSN,
    LIFE_AS_A_FREEFLEXER,
    ADD_SIRET_NUMBER,
    ADD_CERTIFICATES,
    ADD_OR_REQUEST_VAT_ID,
    ADD_VALID_VAT_ID,
    ID_VERIFICATION,
}
