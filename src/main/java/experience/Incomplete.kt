/*
 * State for an experience that cannot be saved or deleted yet.
 */
package experience

import works.temper.profile.data.model.WorkExperience

data class Incomplete(
        val experience: WorkExperience
) : ExperienceDetailState()
