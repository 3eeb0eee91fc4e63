package shiftdetail

/** The worker asks to withdraw the substitution request of the match [assignmentId]: the screen asks to confirm. */
data class CancelSubstitution(val assignmentId: String)

/** The worker opens the applicants of the substitution request of the match [assignmentId]. */
data class SubstitutionRequested(val assignmentId: String?)
