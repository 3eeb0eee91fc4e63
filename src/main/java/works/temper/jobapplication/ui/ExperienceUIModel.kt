package works.temper.jobapplication.ui

/** A row of the experience overview of the application flow: header, experience or add action. */
sealed class ExperienceUIModel
