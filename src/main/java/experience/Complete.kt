/*
 * A detail state whose experience allows saving and deleting; error defaults to ErrorType.NONE.
 */
package experience

import works.temper.designsystem.xml.error.ErrorType
import works.temper.profile.data.model.WorkExperience

data class Complete(
        val experience: WorkExperience,
        val error: ErrorType = ErrorType.NONE
) : ExperienceDetailState()
