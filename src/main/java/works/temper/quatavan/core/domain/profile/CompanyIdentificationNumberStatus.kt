package works.temper.quatavan.core.domain.profile

/** Where the check of the worker's company identification number stands. */
enum class CompanyIdentificationNumberStatus {
    PENDING,
    VALID,
    INVALID,
}
