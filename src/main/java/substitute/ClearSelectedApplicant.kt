package substitute

/** Leaves the select-substitute screen with no applicant chosen. */
object ClearSelectedApplicant
