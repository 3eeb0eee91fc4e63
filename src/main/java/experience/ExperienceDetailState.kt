package experience

/** What the work-experience editor shows: [Loading], [Complete] or [Incomplete]. */
sealed class ExperienceDetailState
