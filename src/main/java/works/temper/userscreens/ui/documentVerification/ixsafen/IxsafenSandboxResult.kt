package works.temper.userscreens.ui.documentVerification.ixsafen

/** The outcomes a tester can pick for a sandbox ID check (IxsafenResultCallback, IxsafenSandboxResultSwitchMap). */
enum class IxsafenSandboxResult {
    NONE,
    SUCCESS_WITH_PASSPORT,
    SUCCESS_WITH_IDENTITY_CARD,
    SUCCESS_WITH_RESIDENCE_PERMIT,
    FAIL_WITH_NAME_MISMATCH,
    FAIL_WITH_DUPLICATE_DOCUMENT,
    FAIL_WITH_EXPIRED_DOCUMENT,
    FAIL_WITH_WORKER_NOT_OLD_ENOUGH,
    FAIL_WITH_NOT_EER_DOCUMENT,
    FAIL_WITH_STUDIE_PERMIT,
    FAIL_WITH_INVALID_DOCUMENT_TYPE,
    REQUEST_RTW_WITH_VALID_FOREIGN_PASSPORT_IN_UK,
}
