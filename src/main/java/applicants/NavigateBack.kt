package applicants

/** Navigation event: leave the applicants screen. */
object NavigateBack
