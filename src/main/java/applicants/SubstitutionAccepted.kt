package applicants

/** Set once the chosen applicant is accepted as the substitute. */
object SubstitutionAccepted
