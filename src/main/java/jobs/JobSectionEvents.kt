package jobs

/** The overview's job-section list: open it, close it, or clear what is chosen in it. */
data object OpenJobSections

data object CloseJobSections

data object ClearJobSectionSelection
