/*
 * State shown while a request runs; its error defaults to NONE.
 */
package experience

import works.temper.designsystem.xml.error.ErrorType

data class Loading(
        val error: ErrorType = ErrorType.NONE
) : ExperienceDetailState()
